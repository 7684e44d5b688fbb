/*
 * Builds a CandidatesProvider from a RealmProvider and a NetworkProvider by passing both to
 * DataModule.provideCandidatesProvider. The two dependencies are held as Provider handles and read
 * only when get() runs, so creating the factory calls neither handle. The static proxy accepts
 * already-resolved instances instead and skips the null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.CandidatesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideCandidatesProviderFactory implements Factory<CandidatesProvider> {
  private final DataModule module;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NetworkProvider> networkProvider;

  public DataModule_ProvideCandidatesProviderFactory(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public CandidatesProvider get() {
    // Java evaluates arguments left to right, so on each call the realm handle is read before the
    // network handle; if either throws, the module is not called, and a null result from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCandidatesProvider(realmProvider.get(), networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CandidatesProvider> create(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider) {
    return new DataModule_ProvideCandidatesProviderFactory(module, realmProvider, networkProvider);
  }

  /** Proxies {@link DataModule#provideCandidatesProvider(RealmProvider, NetworkProvider)}. */
  public static CandidatesProvider proxyProvideCandidatesProvider(
      DataModule instance, RealmProvider realmProvider, NetworkProvider networkProvider) {
    return instance.provideCandidatesProvider(realmProvider, networkProvider);
  }
}
