/*
 * Wraps DataModule.providePreferencesProvider, which takes no parameters, as a Factory; each get()
 * calls the module anew.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.PreferencesProvider;

public final class DataModule_ProvidePreferencesProviderFactory
    implements Factory<PreferencesProvider> {
  private final DataModule module;

  public DataModule_ProvidePreferencesProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PreferencesProvider get() {
    // A null return is turned into NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.providePreferencesProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesProvider> create(DataModule module) {
    return new DataModule_ProvidePreferencesProviderFactory(module);
  }

  /**
   * Skips the null check and returns whatever the module gives.
   */
  public static PreferencesProvider proxyProvidePreferencesProvider(DataModule module) {
    return module.providePreferencesProvider();
  }
}
