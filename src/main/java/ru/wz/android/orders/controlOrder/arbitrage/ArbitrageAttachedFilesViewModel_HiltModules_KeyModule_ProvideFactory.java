/*
 * Exposes KeyModule.provide as a Dagger Factory for the ArbitrageAttachedFilesViewModel key-set
 * entry. The single instance lives in InstanceHolder and is created on first access through
 * create. get returns the boxed value true.
 */
package ru.wz.android.orders.controlOrder.arbitrage;

import dagger.internal.Factory;

public final class ArbitrageAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArbitrageAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArbitrageAttachedFilesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ArbitrageAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArbitrageAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
