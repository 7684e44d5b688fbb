/*
 * Injects an OrderOperativesRepository into an OrderOperativesHandler following Dagger's
 * MembersInjector contract. The repository is taken from a Provider at injection time. It is
 * passed to the handler's setter, so any logic in that setter runs as part of injection. The
 * method and setter name use "Orders" while the repository type uses "Order".
 */
package ru.wz.android.data.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrderOperativesRepository;

public final class OrderOperativesHandler_MembersInjector implements MembersInjector<OrderOperativesHandler> {
  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  public OrderOperativesHandler_MembersInjector(
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider) {
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
  }

  public static MembersInjector<OrderOperativesHandler> create(
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider) {
    return new OrderOperativesHandler_MembersInjector(orderOperativesRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderOperativesHandler instance) {
    // The Provider is queried on each call, so repeated injection fetches again.
    injectSetOrdersOperativesRepository(instance, orderOperativesRepositoryProvider.get());
  }

  /**
   * Static, so a caller with a repository already in hand can apply it without the Provider.
   * Storage is left to the handler's setter.
   */
  public static void injectSetOrdersOperativesRepository(OrderOperativesHandler instance,
      OrderOperativesRepository ordersOperativesRepository) {
    instance.setOrdersOperativesRepository(ordersOperativesRepository);
  }
}
