/*
 * Supplies the KeyModule's constant true as a Dagger Factory<Boolean>. create always returns the
 * single instance held in InstanceHolder, and get and provide both delegate to KeyModule.provide.
 */
package ru.wz.android.orders.createOrder;

import dagger.internal.Factory;

public final class CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class builds INSTANCE only when create first reads it, and the JVM
   * initializes that class once.
   */
  private static final class InstanceHolder {
    private static final CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
