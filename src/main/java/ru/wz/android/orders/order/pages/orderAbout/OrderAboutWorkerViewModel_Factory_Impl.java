/*
 * Adapts the delegate factory to the OrderAboutWorkerViewModel.Factory interface. A caller
 * supplies only an order ID, and the delegate's providers fill in the rest. The two static methods
 * build identical providers and differ only in their declared return type.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderAboutWorkerViewModel_Factory_Impl implements OrderAboutWorkerViewModel.Factory {
  private final OrderAboutWorkerViewModel_Factory delegateFactory;

  OrderAboutWorkerViewModel_Factory_Impl(OrderAboutWorkerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderAboutWorkerViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<OrderAboutWorkerViewModel.Factory> create(
      OrderAboutWorkerViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper object on every get().
    return InstanceFactory.create(new OrderAboutWorkerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderAboutWorkerViewModel.Factory> createFactoryProvider(
      OrderAboutWorkerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderAboutWorkerViewModel_Factory_Impl(delegateFactory));
  }
}
