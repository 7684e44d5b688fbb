/*
 * Exposes KeyModule.provide as a Boolean Dagger Factory. With no state to hold, every create call
 * returns the one instance kept in the nested holder class.
 */
package ru.wz.android.orders.ordernew.complain;

import dagger.internal.Factory;

public final class OrderComplainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderComplainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderComplainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on first access, so the instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final OrderComplainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderComplainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
