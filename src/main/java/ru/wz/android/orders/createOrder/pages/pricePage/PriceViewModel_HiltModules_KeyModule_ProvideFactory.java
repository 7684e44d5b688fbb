/*
 * Provides the PriceViewModel key-set flag through one lazily created factory whose get delegates
 * to the module's provide method.
 */
package ru.wz.android.orders.createOrder.pages.pricePage;

import dagger.internal.Factory;

public final class PriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PriceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, the first time create runs, and class loading makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final PriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
