/*
 * Supplies the key-set entry for OptionsViewModel from a single shared factory whose get forwards
 * to the module's provide method.
 */
package ru.wz.android.orders.createOrder.pages.optionsPage;

import dagger.internal.Factory;

public final class OptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when create first touches this class, and class
   * loading makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final OptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
