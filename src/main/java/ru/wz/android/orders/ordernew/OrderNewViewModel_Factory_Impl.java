/*
 * Exposes OrderNewViewModel_Factory through the OrderNewViewModel.Factory interface that the
 * assisted view model map binds. create(int) forwards the order id to the delegate's get. The two
 * static methods each wrap a fresh adapter in a provider that always returns that one adapter.
 */
package ru.wz.android.orders.ordernew;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderNewViewModel_Factory_Impl implements OrderNewViewModel.Factory {
  private final OrderNewViewModel_Factory delegateFactory;

  OrderNewViewModel_Factory_Impl(OrderNewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderNewViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<OrderNewViewModel.Factory> create(OrderNewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderNewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderNewViewModel.Factory> createFactoryProvider(
      OrderNewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderNewViewModel_Factory_Impl(delegateFactory));
  }
}
