/*
 * Adapts the delegate factory to the OrderAboutFilesViewModel.Factory interface. A caller supplies
 * only an order ID, and the delegate's providers fill in the repositories. The two static methods
 * build identical providers and differ only in their declared return type.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderAboutFilesViewModel_Factory_Impl implements OrderAboutFilesViewModel.Factory {
  private final OrderAboutFilesViewModel_Factory delegateFactory;

  OrderAboutFilesViewModel_Factory_Impl(OrderAboutFilesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderAboutFilesViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<OrderAboutFilesViewModel.Factory> create(
      OrderAboutFilesViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper object on every get().
    return InstanceFactory.create(new OrderAboutFilesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderAboutFilesViewModel.Factory> createFactoryProvider(
      OrderAboutFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderAboutFilesViewModel_Factory_Impl(delegateFactory));
  }
}
