/*
 * Supplies a RosterProvider built from realm, network and preferences dependencies through
 * DataModule.provideOnlineRosterProvider. The constructor only stores the module and three
 * Provider handles; get() resolves the handles in that order, hands the results to the module and
 * rejects a null answer. The static proxy takes already-resolved instances and returns the
 * module's result without that check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.RosterProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideOnlineRosterProviderFactory implements Factory<RosterProvider> {
  private final DataModule module;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public DataModule_ProvideOnlineRosterProviderFactory(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    // Only references are stored; no handle is read until get() runs.
    this.module = module;
    this.realmProvider = realmProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RosterProvider get() {
    // Each call reads all three handles afresh and asks the module again, since nothing is cached;
    // an exception from any handle stops the call before the module is reached.
    return Preconditions.checkNotNull(
        module.provideOnlineRosterProvider(
            realmProvider.get(), networkProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RosterProvider> create(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new DataModule_ProvideOnlineRosterProviderFactory(
        module, realmProvider, networkProvider, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideOnlineRosterProvider(RealmProvider, NetworkProvider, PreferencesProvider)}. */
  public static RosterProvider proxyProvideOnlineRosterProvider(
      DataModule instance,
      RealmProvider realmProvider,
      NetworkProvider networkProvider,
      PreferencesProvider preferencesProvider) {
    return instance.provideOnlineRosterProvider(realmProvider, networkProvider, preferencesProvider);
  }
}
