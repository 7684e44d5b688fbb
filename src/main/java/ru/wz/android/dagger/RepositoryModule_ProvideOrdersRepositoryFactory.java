/*
 * Provides OrdersRepository by delegating to RepositoryModule. This type is also one of the inputs
 * that SocketRepository's factory resolves.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.orders.OrdersRepository;

public final class RepositoryModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideOrdersRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public OrdersRepository get() {
    // The module runs on each call, with nothing cached here. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOrdersRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrdersRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideOrdersRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideOrdersRepository()}. */
  public static OrdersRepository proxyProvideOrdersRepository(RepositoryModule instance) {
    // Unlike get(), this does not reject null.
    return instance.provideOrdersRepository();
  }
}
