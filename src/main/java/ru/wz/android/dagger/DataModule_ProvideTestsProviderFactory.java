/*
 * Supplies a TestsProvider by resolving preferences, realm and network dependencies from their
 * Provider handles and passing them to DataModule.provideTestsProvider. Construction only stores
 * the handles, get() reads each one per call and rejects a null result, and the static proxy takes
 * already-resolved objects without that check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.TestsProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideTestsProviderFactory implements Factory<TestsProvider> {
  private final DataModule module;

  /**
   * Preferences come first here, matching the module method's parameter order rather than the
   * realm-first order of the roster and order-control factories.
   */
  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NetworkProvider> networkProvider;

  public DataModule_ProvideTestsProviderFactory(
      DataModule module,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.realmProvider = realmProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public TestsProvider get() {
    // Evaluated left to right, so preferences are fetched before realm and network; an exception
    // from any handle means the module is never called.
    return Preconditions.checkNotNull(
        module.provideTestsProvider(
            preferencesProvider.get(),
            realmProvider.get(),
            networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestsProvider> create(
      DataModule module,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider) {
    return new DataModule_ProvideTestsProviderFactory(
        module, preferencesProvider, realmProvider, networkProvider);
  }

  /** Proxies {@link DataModule#provideTestsProvider(PreferencesProvider, RealmProvider, NetworkProvider)}. */
  public static TestsProvider proxyProvideTestsProvider(
      DataModule instance,
      PreferencesProvider preferencesProvider,
      RealmProvider realmProvider,
      NetworkProvider networkProvider) {
    return instance.provideTestsProvider(preferencesProvider, realmProvider, networkProvider);
  }
}
