/*
 * Gives an OrderChangeHandler its OrdersRepository through Dagger's MembersInjector contract. The
 * value is fetched from a stored Provider when injectMembers runs. It then goes through the
 * handler's setter, so any work the setter does happens during injection.
 */
package ru.wz.android.data.socket.uiChangeHandlers;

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
    // Each call fetches anew from the Provider rather than reusing an earlier value.
    injectSetOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * Calls the setter instead of assigning a field, so the handler decides how the value is kept.
   */
  public static void injectSetOrdersRepository(OrderChangeHandler instance,
      OrdersRepository ordersRepository) {
    instance.setOrdersRepository(ordersRepository);
  }
}
