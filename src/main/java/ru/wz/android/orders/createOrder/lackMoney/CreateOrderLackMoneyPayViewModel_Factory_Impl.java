/*
 * Exposes CreateOrderLackMoneyPayViewModel_Factory through the
 * CreateOrderLackMoneyPayViewModel.Factory interface. Callers pass only orderId, lackMoney and
 * forceSaveCard, and the delegate supplies the injected dependencies. Each static method wraps one
 * new adapter in an InstanceFactory, whose get returns that same adapter every time.
 */
package ru.wz.android.orders.createOrder.lackMoney;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateOrderLackMoneyPayViewModel_Factory_Impl implements CreateOrderLackMoneyPayViewModel.Factory {
  private final CreateOrderLackMoneyPayViewModel_Factory delegateFactory;

  CreateOrderLackMoneyPayViewModel_Factory_Impl(
      CreateOrderLackMoneyPayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateOrderLackMoneyPayViewModel create(int orderId, float lackMoney,
      boolean forceSaveCard) {
    return delegateFactory.get(orderId, lackMoney, forceSaveCard);
  }

  /**
   * Both static methods build the same kind of provider and differ only in the Provider type they
   * declare.
   */
  public static Provider<CreateOrderLackMoneyPayViewModel.Factory> create(
      CreateOrderLackMoneyPayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateOrderLackMoneyPayViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateOrderLackMoneyPayViewModel.Factory> createFactoryProvider(
      CreateOrderLackMoneyPayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateOrderLackMoneyPayViewModel_Factory_Impl(delegateFactory));
  }
}
