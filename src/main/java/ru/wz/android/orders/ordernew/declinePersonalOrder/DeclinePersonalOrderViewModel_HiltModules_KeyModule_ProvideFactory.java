/*
 * Exposes the constant true from KeyModule.provide to Dagger as a Boolean factory, and all callers
 * share one instance.
 */
package ru.wz.android.orders.ordernew.declinePersonalOrder;

import dagger.internal.Factory;

public final class DeclinePersonalOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no state, so one instance is enough; the JVM initializes InstanceHolder on the
   * first call to create.
   */
  public static DeclinePersonalOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeclinePersonalOrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeclinePersonalOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeclinePersonalOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
