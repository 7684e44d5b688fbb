/*
 * Adapts OrderInsolvoViewModel_Factory to the OrderInsolvoViewModel.Factory interface, so code
 * holding that interface can create a view model for a given order id. Both static methods wrap
 * one new adapter in a provider that returns that same adapter on every request.
 */
package ru.wz.android.orders.orderInsolvo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderInsolvoViewModel_Factory_Impl implements OrderInsolvoViewModel.Factory {
  private final OrderInsolvoViewModel_Factory delegateFactory;

  OrderInsolvoViewModel_Factory_Impl(OrderInsolvoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderInsolvoViewModel create(int orderId) {
    // Forwards orderId unchanged to the delegate.
    return delegateFactory.get(orderId);
  }

  public static Provider<OrderInsolvoViewModel.Factory> create(
      OrderInsolvoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderInsolvoViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderInsolvoViewModel.Factory> createFactoryProvider(
      OrderInsolvoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderInsolvoViewModel_Factory_Impl(delegateFactory));
  }
}
