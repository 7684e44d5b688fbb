/*
 * Supplies a RegistrationProvider by reading a NetworkProvider from its handle and passing it to
 * DataModule.provideRegistrationProvider. The handle is stored at construction and read only
 * inside get(), so each request receives whatever network object the handle returns at that
 * moment.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.authorization.registration.RegistrationProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideRegistrationProviderFactory implements Factory<RegistrationProvider> {
  private final DataModule module;

  private final Provider<NetworkProvider> networkProvider;

  public DataModule_ProvideRegistrationProviderFactory(
      DataModule module,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public RegistrationProvider get() {
    // Nothing is cached; if the module returns null, checkNotNull throws with this message rather
    // than handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideRegistrationProvider(networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationProvider> create(
      DataModule module,
      Provider<NetworkProvider> networkProvider) {
    return new DataModule_ProvideRegistrationProviderFactory(module, networkProvider);
  }

  /** Proxies {@link DataModule#provideRegistrationProvider(NetworkProvider)}. */
  public static RegistrationProvider proxyProvideRegistrationProvider(
      DataModule instance, NetworkProvider networkProvider) {
    return instance.provideRegistrationProvider(networkProvider);
  }
}
