/*
 * Exposes RulesReadViewModel_HiltModules.KeyModule.provide as a Factory<Boolean> backed by one
 * shared instance.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead;

import dagger.internal.Factory;

public final class RulesReadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RulesReadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RulesReadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it; class initialization
   * makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final RulesReadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RulesReadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
