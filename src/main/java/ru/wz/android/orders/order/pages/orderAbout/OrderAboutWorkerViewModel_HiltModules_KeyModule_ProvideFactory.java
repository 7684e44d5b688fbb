/*
 * Exposes KeyModule's constant true value as a Boolean factory for the key-set entry of
 * OrderAboutWorkerViewModel.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import dagger.internal.Factory;

public final class OrderAboutWorkerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderAboutWorkerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderAboutWorkerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared instance until create() is first called,
   * relying on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final OrderAboutWorkerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderAboutWorkerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
