/*
 * Adapts the provider-backed factory to the IncreasePriceViewModel.Factory interface, so a holder
 * of that interface can create a view model from an order id alone. Both static methods wrap a new
 * adapter in InstanceFactory, which returns that same adapter on every get. They differ only in
 * the Provider type returned.
 */
package ru.wz.android.orders.order.pages.orderAbout.increasePrice;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncreasePriceViewModel_Factory_Impl implements IncreasePriceViewModel.Factory {
  private final IncreasePriceViewModel_Factory delegateFactory;

  IncreasePriceViewModel_Factory_Impl(IncreasePriceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IncreasePriceViewModel create(int orderId) {
    // Each call builds a fresh view model through the delegate.
    return delegateFactory.get(orderId);
  }

  public static Provider<IncreasePriceViewModel.Factory> create(
      IncreasePriceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IncreasePriceViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<IncreasePriceViewModel.Factory> createFactoryProvider(
      IncreasePriceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IncreasePriceViewModel_Factory_Impl(delegateFactory));
  }
}
