/*
 * Supplies the key set entry for OrderInsolvoViewModel as a Dagger factory. get boxes the module's
 * constant true, and create hands out one shared instance held in a lazily initialised holder
 * class.
 */
package ru.wz.android.orders.orderInsolvo;

import dagger.internal.Factory;

public final class OrderInsolvoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderInsolvoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderInsolvoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OrderInsolvoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderInsolvoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
