/*
 * Exposes DataModule.provideMediaRecorderProvider, which needs no inputs, as a Factory. Its get()
 * calls the module each time and rejects a null result.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.media.MediaRecorderProvider;

public final class DataModule_ProvideMediaRecorderProviderFactory
    implements Factory<MediaRecorderProvider> {
  private final DataModule module;

  /**
   * The module is not checked for null here, so a null module fails only at the first get(), with
   * NullPointerException.
   */
  public DataModule_ProvideMediaRecorderProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public MediaRecorderProvider get() {
    return Preconditions.checkNotNull(
        module.provideMediaRecorderProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaRecorderProvider> create(DataModule module) {
    return new DataModule_ProvideMediaRecorderProviderFactory(module);
  }

  /**
   * Calls the module directly, bypassing the null check.
   */
  public static MediaRecorderProvider proxyProvideMediaRecorderProvider(DataModule module) {
    return module.provideMediaRecorderProvider();
  }
}
