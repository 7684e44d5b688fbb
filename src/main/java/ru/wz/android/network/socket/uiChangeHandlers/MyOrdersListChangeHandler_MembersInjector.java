/*
 * Dagger members injector for MyOrdersListChangeHandler that stores an OrdersRepository provider
 * and, when injectMembers is called, fetches one repository and passes it to the handler's
 * setOrdersRepository.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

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
    // Each call fetches again from the provider, so instance sharing follows the provider's scope.
    injectSetOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * Static helper that sets a repository already obtained by the caller.
   */
  public static void injectSetOrdersRepository(MyOrdersListChangeHandler instance,
      OrdersRepository ordersRepository) {
    instance.setOrdersRepository(ordersRepository);
  }
}
