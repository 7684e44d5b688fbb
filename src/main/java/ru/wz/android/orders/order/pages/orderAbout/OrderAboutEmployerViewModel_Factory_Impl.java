/*
 * Adapts the delegate factory to the OrderAboutEmployerViewModel.Factory interface. A caller
 * passes only an order ID, and the delegate's providers fill in the rest. The two static methods
 * build identical providers and differ only in their declared return type.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderAboutEmployerViewModel_Factory_Impl implements OrderAboutEmployerViewModel.Factory {
  private final OrderAboutEmployerViewModel_Factory delegateFactory;

  OrderAboutEmployerViewModel_Factory_Impl(OrderAboutEmployerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderAboutEmployerViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<OrderAboutEmployerViewModel.Factory> create(
      OrderAboutEmployerViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper object on every get().
    return InstanceFactory.create(new OrderAboutEmployerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderAboutEmployerViewModel.Factory> createFactoryProvider(
      OrderAboutEmployerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderAboutEmployerViewModel_Factory_Impl(delegateFactory));
  }
}
