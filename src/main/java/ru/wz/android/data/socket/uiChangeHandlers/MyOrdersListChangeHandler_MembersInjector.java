/*
 * Injects an OrdersRepository into a MyOrdersListChangeHandler under Dagger's MembersInjector
 * contract. The value is taken from a stored Provider when injectMembers runs. It is passed to the
 * handler's setter, so the setter's own behaviour is part of injection.
 */
package ru.wz.android.data.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;

public final class MyOrdersListChangeHandler_MembersInjector implements MembersInjector<MyOrdersListChangeHandler> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public MyOrdersListChangeHandler_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  public static MembersInjector<MyOrdersListChangeHandler> create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new MyOrdersListChangeHandler_MembersInjector(ordersRepositoryProvider);
  }

  @Override
  public void injectMembers(MyOrdersListChangeHandler instance) {
    // The Provider is asked again each time, so nothing is cached between calls.
    injectSetOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * Uses the setter rather than a field, so the handler decides what happens with the repository.
   */
  public static void injectSetOrdersRepository(MyOrdersListChangeHandler instance,
      OrdersRepository ordersRepository) {
    instance.setOrdersRepository(ordersRepository);
  }
}
