/*
 * Supplies a CustomerLandingProvider by passing a NetworkProvider, fetched from a Provider handle
 * at request time, to DataModule.provideCustomerLandingProvider. The constructor and create() only
 * store the handle, so nothing is resolved until get() runs.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.CustomerLandingProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideCustomerLandingProviderFactory implements Factory<CustomerLandingProvider> {
  private final DataModule module;

  /**
   * Handle read once per get() call; the network object itself is never stored in a field here.
   */
  private final Provider<NetworkProvider> networkProvider;

  public DataModule_ProvideCustomerLandingProviderFactory(
      DataModule module,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public CustomerLandingProvider get() {
    // If the handle throws, the module method is never reached; if the module returns null,
    // checkNotNull throws with the message below.
    return Preconditions.checkNotNull(
        module.provideCustomerLandingProvider(networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerLandingProvider> create(
      DataModule module,
      Provider<NetworkProvider> networkProvider) {
    return new DataModule_ProvideCustomerLandingProviderFactory(module, networkProvider);
  }

  /** Proxies {@link DataModule#provideCustomerLandingProvider(NetworkProvider)}. */
  public static CustomerLandingProvider proxyProvideCustomerLandingProvider(
      DataModule instance, NetworkProvider networkProvider) {
    return instance.provideCustomerLandingProvider(networkProvider);
  }
}
