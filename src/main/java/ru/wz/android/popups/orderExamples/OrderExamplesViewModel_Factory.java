/*
 * Builds OrderExamplesViewModel instances for Dagger. get() fetches an OrdersRepository from the
 * stored Provider on each call and hands it to newInstance, which calls the constructor. create()
 * wraps a provider in a new factory.
 */
package ru.wz.android.popups.orderExamples;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;

public final class OrderExamplesViewModel_Factory implements Factory<OrderExamplesViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrderExamplesViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public OrderExamplesViewModel get() {
    // A fresh provider lookup happens on every call; any sharing of the repository comes from the
    // provider's scoping.
    return newInstance(ordersRepositoryProvider.get());
  }

  public static OrderExamplesViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrderExamplesViewModel_Factory(ordersRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, with no provider involved.
   */
  public static OrderExamplesViewModel newInstance(OrdersRepository ordersRepository) {
    return new OrderExamplesViewModel(ordersRepository);
  }
}
