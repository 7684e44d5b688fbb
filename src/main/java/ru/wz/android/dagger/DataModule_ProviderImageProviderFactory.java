/*
 * Supplies an ImageProvider by reading an ITaskPool from its handle and passing it to
 * DataModule.providerImageProvider. get() reads the handle on every call and rejects a null
 * result; the static proxy takes a resolved pool and returns the module's answer unchecked.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.filepicker.ImageProvider;
import ru.wz.android.taskpool.ITaskPool;

public final class DataModule_ProviderImageProviderFactory implements Factory<ImageProvider> {
  private final DataModule module;

  private final Provider<ITaskPool> taskPoolProvider;

  public DataModule_ProviderImageProviderFactory(
      DataModule module,
      Provider<ITaskPool> taskPoolProvider) {
    this.module = module;
    this.taskPoolProvider = taskPoolProvider;
  }

  @Override
  public ImageProvider get() {
    // If the task-pool handle throws, the module is never reached; nothing is cached, so every
    // call asks the module again.
    return Preconditions.checkNotNull(
        module.providerImageProvider(taskPoolProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageProvider> create(
      DataModule module,
      Provider<ITaskPool> taskPoolProvider) {
    return new DataModule_ProviderImageProviderFactory(module, taskPoolProvider);
  }

  /** Proxies {@link DataModule#providerImageProvider(ITaskPool)}. */
  public static ImageProvider proxyProviderImageProvider(DataModule instance, ITaskPool pool) {
    return instance.providerImageProvider(pool);
  }
}
