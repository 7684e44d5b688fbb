/*
 * Dagger factory for CreateOrderRepository that feeds provideCreateOrderRepository with an
 * OrdersRepository taken from a Provider.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;

public final class RepositoryModule_ProvideCreateOrderRepositoryFactory implements Factory<CreateOrderRepository> {
  private final RepositoryModule module;

  /**
   * Held as a Provider rather than an instance, so the OrdersRepository is resolved only when
   * get() runs, not when this factory is built.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public RepositoryModule_ProvideCreateOrderRepositoryFactory(RepositoryModule module,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public CreateOrderRepository get() {
    // Each call first pulls ordersRepositoryProvider.get() and then calls the provider; if the
    // module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.provideCreateOrderRepository(ordersRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateOrderRepository> create(RepositoryModule module,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new RepositoryModule_ProvideCreateOrderRepositoryFactory(module, ordersRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideCreateOrderRepository(OrdersRepository)}. */
  public static CreateOrderRepository proxyProvideCreateOrderRepository(RepositoryModule instance,
      OrdersRepository ordersRepository) {
    // Skips both the Provider and the null check: the caller passes the OrdersRepository itself
    // and gets the provider's result as is.
    return instance.provideCreateOrderRepository(ordersRepository);
  }
}
