/*
 * Adapts OrderViewModel_Factory to OrderViewModel.Factory. create(orderId) forwards the id to the
 * delegate's get, and the static methods wrap one adapter in an InstanceFactory so callers share
 * it.
 */
package ru.wz.android.orders.order;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderViewModel_Factory_Impl implements OrderViewModel.Factory {
  private final OrderViewModel_Factory delegateFactory;

  OrderViewModel_Factory_Impl(OrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<OrderViewModel.Factory> create(OrderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create above but returns it as a dagger.internal.Provider.
   */
  public static dagger.internal.Provider<OrderViewModel.Factory> createFactoryProvider(OrderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderViewModel_Factory_Impl(delegateFactory));
  }
}
