/*
 * Adapts ApproveTipsLackMoneyPayViewModel_Factory to the view model's own Factory interface, so
 * callers need to supply only the four runtime values. Each static helper wraps one new adapter in
 * an InstanceFactory, which returns that same adapter on every get.
 */
package ru.wz.android.orders.controlOrder.approve.lackMoney;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ApproveTipsLackMoneyPayViewModel_Factory_Impl implements ApproveTipsLackMoneyPayViewModel.Factory {
  private final ApproveTipsLackMoneyPayViewModel_Factory delegateFactory;

  ApproveTipsLackMoneyPayViewModel_Factory_Impl(
      ApproveTipsLackMoneyPayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ApproveTipsLackMoneyPayViewModel create(int orderId, Float tips, Boolean hideOrder,
      float lackMoney) {
    return delegateFactory.get(orderId, tips, hideOrder, lackMoney);
  }

  public static Provider<ApproveTipsLackMoneyPayViewModel.Factory> create(
      ApproveTipsLackMoneyPayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ApproveTipsLackMoneyPayViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create above, but typed as Dagger's internal Provider for callers
   * that need that type.
   */
  public static dagger.internal.Provider<ApproveTipsLackMoneyPayViewModel.Factory> createFactoryProvider(
      ApproveTipsLackMoneyPayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ApproveTipsLackMoneyPayViewModel_Factory_Impl(delegateFactory));
  }
}
