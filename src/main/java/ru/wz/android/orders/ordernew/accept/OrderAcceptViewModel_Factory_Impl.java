/*
 * Adapts the provider-backed factory to the OrderAcceptViewModel.Factory interface. Callers supply
 * only an order id, and create forwards it to the delegate's get, which fills in the other five
 * dependencies.
 */
package ru.wz.android.orders.ordernew.accept;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderAcceptViewModel_Factory_Impl implements OrderAcceptViewModel.Factory {
  private final OrderAcceptViewModel_Factory delegateFactory;

  OrderAcceptViewModel_Factory_Impl(OrderAcceptViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderAcceptViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory that returns that same adapter
   * on every get. They differ only in the declared Provider type.
   */
  public static Provider<OrderAcceptViewModel.Factory> create(
      OrderAcceptViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderAcceptViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderAcceptViewModel.Factory> createFactoryProvider(
      OrderAcceptViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderAcceptViewModel_Factory_Impl(delegateFactory));
  }
}
