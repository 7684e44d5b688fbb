/*
 * Supplies Transactor values by passing an ITaskPool, resolved from its Provider, to
 * DataModule.provideTransactor.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.taskpool.transactions.Transactor;

public final class DataModule_ProvideTransactorFactory implements Factory<Transactor> {
  private final DataModule module;

  private final Provider<ITaskPool> taskPoolProvider;

  public DataModule_ProvideTransactorFactory(
      DataModule module, Provider<ITaskPool> taskPoolProvider) {
    this.module = module;
    this.taskPoolProvider = taskPoolProvider;
  }

  @Override
  public Transactor get() {
    // The task pool is fetched and the module called anew on every get(). A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTransactor(taskPoolProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Transactor> create(
      DataModule module, Provider<ITaskPool> taskPoolProvider) {
    return new DataModule_ProvideTransactorFactory(module, taskPoolProvider);
  }

  /**
   * Bypasses the null check, so a null from the module reaches the caller.
   */
  public static Transactor proxyProvideTransactor(DataModule module, ITaskPool pool) {
    return module.provideTransactor(pool);
  }
}
