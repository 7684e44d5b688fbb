/*
 * Supplies the key-set entry from KeyModule.provide as a Dagger Factory. create returns the single
 * instance from InstanceHolder, which is built on first access. get boxes the result, which is
 * always true.
 */
package ru.wz.android.orders.controlOrder.approve.lackMoney;

import dagger.internal.Factory;

public final class ApproveTipsLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApproveTipsLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApproveTipsLackMoneyPayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ApproveTipsLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApproveTipsLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
