/*
 * Adapts the delegate factory to the IncreasePriceLackMoneyPayViewModel.Factory interface.
 * create(orderId, lackMoney, raisePriceSum) forwards the same three values to
 * delegateFactory.get(), which adds the injected dependencies.
 */
package ru.wz.android.orders.order.lackMoney;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class IncreasePriceLackMoneyPayViewModel_Factory_Impl implements IncreasePriceLackMoneyPayViewModel.Factory {
  private final IncreasePriceLackMoneyPayViewModel_Factory delegateFactory;

  IncreasePriceLackMoneyPayViewModel_Factory_Impl(
      IncreasePriceLackMoneyPayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IncreasePriceLackMoneyPayViewModel create(int orderId, float lackMoney,
      int raisePriceSum) {
    return delegateFactory.get(orderId, lackMoney, raisePriceSum);
  }

  /**
   * Builds a new adapter on each call and wraps it in an InstanceFactory, whose get() returns that
   * one adapter every time; createFactoryProvider below differs only in its declared Provider
   * type.
   */
  public static Provider<IncreasePriceLackMoneyPayViewModel.Factory> create(
      IncreasePriceLackMoneyPayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IncreasePriceLackMoneyPayViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<IncreasePriceLackMoneyPayViewModel.Factory> createFactoryProvider(
      IncreasePriceLackMoneyPayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IncreasePriceLackMoneyPayViewModel_Factory_Impl(delegateFactory));
  }
}
