/*
 * Dagger members injector for OrderChangeHandler that keeps an OrdersRepository provider and, on
 * injectMembers, obtains one repository and passes it to the handler's setOrdersRepository.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;

public final class OrderChangeHandler_MembersInjector implements MembersInjector<OrderChangeHandler> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrderChangeHandler_MembersInjector(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  public static MembersInjector<OrderChangeHandler> create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrderChangeHandler_MembersInjector(ordersRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderChangeHandler instance) {
    // get() runs once per injected handler, so sharing of the repository depends on the provider's
    // scope.
    injectSetOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * Static form for a caller that already holds a repository, bypassing the provider.
   */
  public static void injectSetOrdersRepository(OrderChangeHandler instance,
      OrdersRepository ordersRepository) {
    instance.setOrdersRepository(ordersRepository);
  }
}
