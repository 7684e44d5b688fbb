/*
 * Supplies an OrderControlProvider by resolving realm, network, preferences and task-pool
 * dependencies from their Provider handles and passing them to
 * DataModule.provideOrderControlProvider. Construction and create() just store the module and the
 * four handles, so every dependency is read lazily, once per get() call. The get() path checks the
 * module's result for null; the static proxy takes the four resolved objects directly and does
 * not.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.taskpool.ITaskPool;

public final class DataModule_ProvideOrderControlProviderFactory implements Factory<OrderControlProvider> {
  private final DataModule module;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  /**
   * Task-pool handle; ITaskPool is also a parameter of the orders and image factories in this
   * package.
   */
  private final Provider<ITaskPool> taskPoolProvider;

  public DataModule_ProvideOrderControlProviderFactory(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<ITaskPool> taskPoolProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
    this.taskPoolProvider = taskPoolProvider;
  }

  @Override
  public OrderControlProvider get() {
    // Arguments are evaluated left to right, so the task pool is fetched last; a failure in an
    // earlier handle means the later ones are never read.
    return Preconditions.checkNotNull(
        module.provideOrderControlProvider(
            realmProvider.get(), networkProvider.get(), preferencesProvider.get(), taskPoolProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderControlProvider> create(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<ITaskPool> taskPoolProvider) {
    return new DataModule_ProvideOrderControlProviderFactory(
        module, realmProvider, networkProvider, preferencesProvider, taskPoolProvider);
  }

  /** Proxies {@link DataModule#provideOrderControlProvider(RealmProvider, NetworkProvider, PreferencesProvider, ITaskPool)}. */
  public static OrderControlProvider proxyProvideOrderControlProvider(
      DataModule instance,
      RealmProvider realmProvider,
      NetworkProvider networkProvider,
      PreferencesProvider preferencesProvider,
      ITaskPool taskPool) {
    // The four parameter types all differ, so passing them in the wrong order would fail to
    // compile.
    return instance.provideOrderControlProvider(realmProvider, networkProvider, preferencesProvider, taskPool);
  }
}
