/*
 * Supplies an OrdersProvider by gathering five dependencies, realm, network, session, order
 * control and task pool, from Provider handles and passing them to
 * DataModule.provideOrdersProvider. Nothing is resolved when the factory is built; each get()
 * reads all five handles afresh and rejects a null result. The static proxy accepts resolved
 * instances and returns the module's answer unchecked.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.taskpool.ITaskPool;

public final class DataModule_ProvideOrdersProviderFactory implements Factory<OrdersProvider> {
  private final DataModule module;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<SessionProvider> sessionProvider;

  /**
   * Handle for an OrderControlProvider, the same type the order-control factory in this package
   * returns; which object it yields is decided by whoever passes the handle in.
   */
  private final Provider<OrderControlProvider> controlProvider;

  private final Provider<ITaskPool> taskPoolProvider;

  public DataModule_ProvideOrdersProviderFactory(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<OrderControlProvider> controlProvider,
      Provider<ITaskPool> taskPoolProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
    this.controlProvider = controlProvider;
    this.taskPoolProvider = taskPoolProvider;
  }

  @Override
  public OrdersProvider get() {
    // The handles are read left to right in parameter order, session before order control and task
    // pool last; if one throws, the remaining ones are skipped and the module is not called.
    return Preconditions.checkNotNull(
        module.provideOrdersProvider(
            realmProvider.get(),
            networkProvider.get(),
            sessionProvider.get(),
            controlProvider.get(),
            taskPoolProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrdersProvider> create(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<OrderControlProvider> controlProvider,
      Provider<ITaskPool> taskPoolProvider) {
    return new DataModule_ProvideOrdersProviderFactory(
        module, realmProvider, networkProvider, sessionProvider, controlProvider, taskPoolProvider);
  }

  /** Proxies {@link DataModule#provideOrdersProvider(RealmProvider, NetworkProvider, SessionProvider, OrderControlProvider, ITaskPool)}. */
  public static OrdersProvider proxyProvideOrdersProvider(
      DataModule instance,
      RealmProvider realmProvider,
      NetworkProvider networkProvider,
      SessionProvider sessionProvider,
      OrderControlProvider controlProvider,
      ITaskPool pool) {
    // The last parameter is named pool here but takes the place of the task-pool handle used by
    // get(); calling this instead of get() also skips its null check.
    return instance.provideOrdersProvider(
        realmProvider, networkProvider, sessionProvider, controlProvider, pool);
  }
}
