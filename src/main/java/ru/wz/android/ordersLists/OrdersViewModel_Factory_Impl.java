/*
 * Adapts OrdersViewModel_Factory to the OrdersViewModel.Factory interface, so a
 * create(requestedList) call is forwarded to the delegate's get. The static helpers wrap one
 * adapter in an InstanceFactory, so each lookup through that provider returns the same adapter.
 */
package ru.wz.android.ordersLists;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory_Impl implements OrdersViewModel.Factory {
  private final OrdersViewModel_Factory delegateFactory;

  OrdersViewModel_Factory_Impl(OrdersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrdersViewModel create(OrdersListEnum requestedList) {
    return delegateFactory.get(requestedList);
  }

  public static Provider<OrdersViewModel.Factory> create(OrdersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrdersViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<OrdersViewModel.Factory> createFactoryProvider(
      OrdersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrdersViewModel_Factory_Impl(delegateFactory));
  }
}
