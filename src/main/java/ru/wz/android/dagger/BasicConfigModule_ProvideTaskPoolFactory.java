/*
 * Dagger factory that creates the ITaskPool through BasicConfigModule.provideTaskPool. It feeds
 * that method the worker and scheduled thread counts read from two Integer providers.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.taskpool.ITaskPool;

public final class BasicConfigModule_ProvideTaskPoolFactory
    implements Factory<ITaskPool> {
  private final BasicConfigModule module;

  private final Provider<Integer> workerThreadProvider;

  private final Provider<Integer> scheduledThreadsProvider;

  public BasicConfigModule_ProvideTaskPoolFactory(
      BasicConfigModule module,
      Provider<Integer> workerThreadProvider,
      Provider<Integer> scheduledThreadsProvider) {
    this.module = module;
    this.workerThreadProvider = workerThreadProvider;
    this.scheduledThreadsProvider = scheduledThreadsProvider;
  }

  @Override
  public ITaskPool get() {
    // Both providers are Integer, so only their order separates them. Swapping them would build
    // TaskPool(1, 2) instead of TaskPool(2, 1) without any compile error, and a null value would
    // fail on unboxing.
    ITaskPool provided =
        module.provideTaskPool(
            workerThreadProvider.get(),
            scheduledThreadsProvider.get());
    // Guards the non-@Nullable contract of provideTaskPool.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ITaskPool> create(
      BasicConfigModule module,
      Provider<Integer> workerThreadProvider,
      Provider<Integer> scheduledThreadsProvider) {
    return new BasicConfigModule_ProvideTaskPoolFactory(
        module, workerThreadProvider, scheduledThreadsProvider);
  }
}
