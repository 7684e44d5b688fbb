/*
 * Adapts OrderComplainViewModel_Factory to the OrderComplainViewModel.Factory interface, so
 * callers can create the view model for a chosen order id. Each static method wraps a new adapter
 * in an InstanceFactory, whose get returns that same adapter every time. The two methods differ
 * only in their declared provider types.
 */
package ru.wz.android.orders.ordernew.complain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderComplainViewModel_Factory_Impl implements OrderComplainViewModel.Factory {
  private final OrderComplainViewModel_Factory delegateFactory;

  OrderComplainViewModel_Factory_Impl(OrderComplainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderComplainViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<OrderComplainViewModel.Factory> create(
      OrderComplainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderComplainViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderComplainViewModel.Factory> createFactoryProvider(
      OrderComplainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderComplainViewModel_Factory_Impl(delegateFactory));
  }
}
