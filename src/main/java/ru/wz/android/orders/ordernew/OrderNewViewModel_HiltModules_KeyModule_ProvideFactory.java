/*
 * Wraps KeyModule.provide for OrderNewViewModel as a Dagger factory of Boolean. A single instance
 * lives in the nested holder and is created on the first call to create; get returns the module's
 * true value, boxed.
 */
package ru.wz.android.orders.ordernew;

import dagger.internal.Factory;

public final class OrderNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderNewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OrderNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
