/*
 * Builds SettingsProvider values from a RealmProvider, a PreferencesProvider and a NetworkProvider
 * via DataModule.provideSettingsProvider. The factory keeps the module and three Providers and
 * resolves them on each get(): realm first, then preferences, then network. create is a static
 * shorthand for the constructor, and the proxy takes resolved values without a null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.SettingsProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideSettingsProviderFactory implements Factory<SettingsProvider> {
  private final DataModule module;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<NetworkProvider> networkProvider;

  /**
   * Only keeps the references, so no Provider is queried here. A null argument shows up as
   * NullPointerException at the first get().
   */
  public DataModule_ProvideSettingsProviderFactory(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public SettingsProvider get() {
    // Each call repeats the resolution and the module call, and a null result becomes
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSettingsProvider(
            realmProvider.get(), preferencesProvider.get(), networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsProvider> create(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<NetworkProvider> networkProvider) {
    return new DataModule_ProvideSettingsProviderFactory(
        module, realmProvider, preferencesProvider, networkProvider);
  }

  public static SettingsProvider proxyProvideSettingsProvider(
      DataModule module,
      RealmProvider realmProvider,
      PreferencesProvider preferencesProvider,
      NetworkProvider networkProvider) {
    return module.provideSettingsProvider(realmProvider, preferencesProvider, networkProvider);
  }
}
