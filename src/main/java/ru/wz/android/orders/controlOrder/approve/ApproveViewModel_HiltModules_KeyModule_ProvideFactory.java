/*
 * Wraps KeyModule.provide as a Factory<Boolean> for ApproveViewModel's key-set entry, returning
 * the constant true each time.
 */
package ru.wz.android.orders.controlOrder.approve;

import dagger.internal.Factory;

public final class ApproveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApproveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApproveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on first use of this nested class and then shared by every
   * create call.
   */
  private static final class InstanceHolder {
    private static final ApproveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApproveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
