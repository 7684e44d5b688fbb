/*
 * Adapts CreateOrderViewModel_Factory to the CreateOrderViewModel.Factory interface, so callers
 * supply only orderId, initialPersonalToId, createNewOrder and fileUris. The adapter's create
 * forwards to the delegate's get, which resolves the remaining dependencies. Each static method
 * wraps one new adapter in an InstanceFactory, and that provider returns the same adapter on every
 * get.
 */
package ru.wz.android.orders.createOrder;

import android.net.Uri;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class CreateOrderViewModel_Factory_Impl implements CreateOrderViewModel.Factory {
  private final CreateOrderViewModel_Factory delegateFactory;

  CreateOrderViewModel_Factory_Impl(CreateOrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateOrderViewModel create(int orderId, int initialPersonalToId, boolean createNewOrder,
      List<? extends Uri> fileUris) {
    return delegateFactory.get(orderId, initialPersonalToId, createNewOrder, fileUris);
  }

  /**
   * The two static methods build identical providers and differ only in the Provider type they
   * return, javax.inject versus dagger.internal.
   */
  public static Provider<CreateOrderViewModel.Factory> create(
      CreateOrderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateOrderViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateOrderViewModel.Factory> createFactoryProvider(
      CreateOrderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateOrderViewModel_Factory_Impl(delegateFactory));
  }
}
