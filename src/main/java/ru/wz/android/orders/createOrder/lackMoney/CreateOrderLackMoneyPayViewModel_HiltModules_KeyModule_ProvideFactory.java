/*
 * Provides the KeyModule's constant true as a Dagger Factory<Boolean>. create always hands out the
 * one shared instance from InstanceHolder, and get boxes the boolean returned by provide, which
 * reads it from KeyModule.provide.
 */
package ru.wz.android.orders.createOrder.lackMoney;

import dagger.internal.Factory;

public final class CreateOrderLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateOrderLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateOrderLackMoneyPayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class creates INSTANCE once, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final CreateOrderLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateOrderLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
