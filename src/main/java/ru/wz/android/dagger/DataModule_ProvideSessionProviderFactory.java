/*
 * Produces SessionProvider values by passing a PreferencesProvider, fetched from its Provider, to
 * DataModule.provideSessionProvider. The factory form resolves the dependency on every get(),
 * while the static proxy takes one that is already resolved.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;

public final class DataModule_ProvideSessionProviderFactory implements Factory<SessionProvider> {
  private final DataModule module;

  private final Provider<PreferencesProvider> preferencesProvider;

  public DataModule_ProvideSessionProviderFactory(
      DataModule module, Provider<PreferencesProvider> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionProvider get() {
    // The module runs on each call and its result is not cached here. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSessionProvider(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionProvider> create(
      DataModule module, Provider<PreferencesProvider> preferencesProvider) {
    return new DataModule_ProvideSessionProviderFactory(module, preferencesProvider);
  }

  /**
   * Returns the module's result unchecked, null included.
   */
  public static SessionProvider proxyProvideSessionProvider(
      DataModule module, PreferencesProvider preferencesProvider) {
    return module.provideSessionProvider(preferencesProvider);
  }
}
