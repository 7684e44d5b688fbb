/*
 * Implements ArbitrageViewModel.Factory by forwarding create(orderId, imEmployer) to
 * ArbitrageViewModel_Factory.get. Each static helper wraps one new adapter in an InstanceFactory,
 * so the returned provider yields that same adapter every time. The two helpers differ only in the
 * Provider type they return.
 */
package ru.wz.android.orders.controlOrder.arbitrage;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ArbitrageViewModel_Factory_Impl implements ArbitrageViewModel.Factory {
  private final ArbitrageViewModel_Factory delegateFactory;

  ArbitrageViewModel_Factory_Impl(ArbitrageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ArbitrageViewModel create(int orderId, boolean imEmployer) {
    return delegateFactory.get(orderId, imEmployer);
  }

  public static Provider<ArbitrageViewModel.Factory> create(
      ArbitrageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArbitrageViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ArbitrageViewModel.Factory> createFactoryProvider(
      ArbitrageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArbitrageViewModel_Factory_Impl(delegateFactory));
  }
}
