/*
 * Adapts OptionsLackMoneyPayViewModel_Factory to the OptionsLackMoneyPayViewModel.Factory
 * interface. Callers give only orderId, lackMoney and the options list, and the delegate's get
 * fills in the injected dependencies. Each static method wraps one new adapter in an
 * InstanceFactory, which returns that same adapter on every get.
 */
package ru.wz.android.orders.createOrder.lackMoney;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import ru.wz.android.data.settings.models.OrderOptionSetting;

public final class OptionsLackMoneyPayViewModel_Factory_Impl implements OptionsLackMoneyPayViewModel.Factory {
  private final OptionsLackMoneyPayViewModel_Factory delegateFactory;

  OptionsLackMoneyPayViewModel_Factory_Impl(
      OptionsLackMoneyPayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OptionsLackMoneyPayViewModel create(int orderId, float lackMoney,
      List<OrderOptionSetting> options) {
    return delegateFactory.get(orderId, lackMoney, options);
  }

  /**
   * The two static methods produce the same kind of provider and differ only in the declared
   * Provider type, javax.inject versus dagger.internal.
   */
  public static Provider<OptionsLackMoneyPayViewModel.Factory> create(
      OptionsLackMoneyPayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OptionsLackMoneyPayViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OptionsLackMoneyPayViewModel.Factory> createFactoryProvider(
      OptionsLackMoneyPayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OptionsLackMoneyPayViewModel_Factory_Impl(delegateFactory));
  }
}
