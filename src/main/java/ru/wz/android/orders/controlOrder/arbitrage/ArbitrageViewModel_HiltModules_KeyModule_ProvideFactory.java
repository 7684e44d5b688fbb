/*
 * Wraps the ArbitrageViewModel KeyModule.provide in a Dagger Factory of Boolean. create returns
 * one shared instance from InstanceHolder, and get returns the key-set value, which is always
 * true, boxed.
 */
package ru.wz.android.orders.controlOrder.arbitrage;

import dagger.internal.Factory;

public final class ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArbitrageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
