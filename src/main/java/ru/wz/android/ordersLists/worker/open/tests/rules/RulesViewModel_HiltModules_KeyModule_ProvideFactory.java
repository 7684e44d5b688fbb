/*
 * Exposes RulesViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>; create always
 * returns the same lazily built instance.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules;

import dagger.internal.Factory;

public final class RulesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide, so get always yields true, boxed as Boolean.
    return provide();
  }

  public static RulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RulesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RulesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
