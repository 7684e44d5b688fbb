/*
 * Obtains an IRemoteConfigProvider from DataModule.provideRemoteConfig, given a
 * PreferencesProvider and a debug-mode flag. The factory resolves the preferences first and then
 * the flag each time get() runs. The proxy takes both as plain values.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.remoteConfig.IRemoteConfigProvider;

public final class DataModule_ProvideRemoteConfigFactory implements Factory<IRemoteConfigProvider> {
  private final DataModule module;

  private final Provider<PreferencesProvider> preferencesProvider;

  /**
   * The flag comes boxed as a Boolean from its Provider; the proxy uses a primitive boolean
   * instead.
   */
  private final Provider<Boolean> isDebugModeProvider;

  public DataModule_ProvideRemoteConfigFactory(
      DataModule module,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<Boolean> isDebugModeProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.isDebugModeProvider = isDebugModeProvider;
  }

  @Override
  public IRemoteConfigProvider get() {
    // There is no caching, so each call reruns the module method, and a null result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRemoteConfig(preferencesProvider.get(), isDebugModeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRemoteConfigProvider> create(
      DataModule module,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<Boolean> isDebugModeProvider) {
    return new DataModule_ProvideRemoteConfigFactory(
        module, preferencesProvider, isDebugModeProvider);
  }

  /**
   * The primitive boolean means null cannot be passed for the flag, and the result is returned
   * without a null check.
   */
  public static IRemoteConfigProvider proxyProvideRemoteConfig(
      DataModule module, PreferencesProvider preferencesProvider, boolean isDebugMode) {
    return module.provideRemoteConfig(preferencesProvider, isDebugMode);
  }
}
