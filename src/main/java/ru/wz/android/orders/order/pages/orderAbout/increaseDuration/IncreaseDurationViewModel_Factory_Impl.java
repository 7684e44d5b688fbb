/*
 * Adapts the provider-backed factory to the IncreaseDurationViewModel.Factory interface, so a
 * holder of that interface can create a view model from an order id alone. Both static methods
 * wrap a new adapter in InstanceFactory, which returns that same adapter on every get. They differ
 * only in the Provider type returned.
 */
package ru.wz.android.orders.order.pages.orderAbout.increaseDuration;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncreaseDurationViewModel_Factory_Impl implements IncreaseDurationViewModel.Factory {
  private final IncreaseDurationViewModel_Factory delegateFactory;

  IncreaseDurationViewModel_Factory_Impl(IncreaseDurationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IncreaseDurationViewModel create(int orderId) {
    // Each call builds a fresh view model through the delegate.
    return delegateFactory.get(orderId);
  }

  public static Provider<IncreaseDurationViewModel.Factory> create(
      IncreaseDurationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IncreaseDurationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<IncreaseDurationViewModel.Factory> createFactoryProvider(
      IncreaseDurationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IncreaseDurationViewModel_Factory_Impl(delegateFactory));
  }
}
