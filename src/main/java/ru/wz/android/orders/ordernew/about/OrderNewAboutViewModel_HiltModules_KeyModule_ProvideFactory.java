/*
 * Exposes KeyModule.provide as a Factory<Boolean> backed by one shared instance. That instance
 * lives in a nested holder class, so it is created on the first create call.
 */
package ru.wz.android.orders.ordernew.about;

import dagger.internal.Factory;

public final class OrderNewAboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderNewAboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderNewAboutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class only when create first reads INSTANCE, which makes the creation
   * lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final OrderNewAboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderNewAboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
