/*
 * Dagger members injector for OrderOperativesHandler that stores an OrdersRepository provider and,
 * when injectMembers runs, fetches one repository and passes it to the handler's setter.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;

public final class OrderOperativesHandler_MembersInjector implements MembersInjector<OrderOperativesHandler> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrderOperativesHandler_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  public static MembersInjector<OrderOperativesHandler> create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrderOperativesHandler_MembersInjector(ordersRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderOperativesHandler instance) {
    // Fetches from the provider on every injection, so whether handlers share a repository follows
    // the provider's scope.
    injectSetOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * Static helper that only calls the setter with a repository the caller supplies.
   */
  public static void injectSetOrdersRepository(OrderOperativesHandler instance,
      OrdersRepository ordersRepository) {
    instance.setOrdersRepository(ordersRepository);
  }
}
