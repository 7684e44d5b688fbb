/*
 * Exposes KeyModule.provide for NecessaryStepViewModel as a Dagger factory of Boolean. get returns
 * the module's true value boxed, and create always returns the single instance from the nested
 * holder.
 */
package ru.wz.android.orders.ordernew;

import dagger.internal.Factory;

public final class NecessaryStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NecessaryStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NecessaryStepViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NecessaryStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NecessaryStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
