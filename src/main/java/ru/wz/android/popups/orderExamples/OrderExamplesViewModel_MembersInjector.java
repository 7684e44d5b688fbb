/*
 * Sets the orders repository field of an OrderExamplesViewModel through Dagger's MembersInjector
 * contract. The constructor or create keeps the provider, and injectMembers takes one value from
 * it and passes that value to the static setter that writes the field.
 */
package ru.wz.android.popups.orderExamples;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;

public final class OrderExamplesViewModel_MembersInjector implements MembersInjector<OrderExamplesViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrderExamplesViewModel_MembersInjector(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  public static MembersInjector<OrderExamplesViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrderExamplesViewModel_MembersInjector(ordersRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderExamplesViewModel instance) {
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * Stores the argument as given, with no null check, and can be called directly without an
   * injector instance.
   */
  public static void injectOrdersRepository(OrderExamplesViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }
}
