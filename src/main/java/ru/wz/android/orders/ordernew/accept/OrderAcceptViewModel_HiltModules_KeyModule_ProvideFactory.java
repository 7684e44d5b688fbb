/*
 * Wraps KeyModule.provide in a Factory<Boolean> whose single instance is created on the first
 * create call.
 */
package ru.wz.android.orders.ordernew.accept;

import dagger.internal.Factory;

public final class OrderAcceptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderAcceptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderAcceptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized by the JVM only when create first touches INSTANCE, giving lazy and thread-safe
   * creation.
   */
  private static final class InstanceHolder {
    private static final OrderAcceptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderAcceptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
