/*
 * Adapts the provider-backed factory to the OrderNewAboutViewModel.Factory interface. Callers
 * supply only an order id, and create forwards it to the delegate's get, which adds the use case.
 */
package ru.wz.android.orders.ordernew.about;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderNewAboutViewModel_Factory_Impl implements OrderNewAboutViewModel.Factory {
  private final OrderNewAboutViewModel_Factory delegateFactory;

  OrderNewAboutViewModel_Factory_Impl(OrderNewAboutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderNewAboutViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get hands back that same
   * adapter every time. They differ only in the declared Provider type.
   */
  public static Provider<OrderNewAboutViewModel.Factory> create(
      OrderNewAboutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderNewAboutViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderNewAboutViewModel.Factory> createFactoryProvider(
      OrderNewAboutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderNewAboutViewModel_Factory_Impl(delegateFactory));
  }
}
