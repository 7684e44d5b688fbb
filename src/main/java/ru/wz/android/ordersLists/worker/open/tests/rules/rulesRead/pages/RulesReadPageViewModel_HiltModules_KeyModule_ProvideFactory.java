/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean through one shared, lazily created
 * instance, so every get call returns true.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages;

import dagger.internal.Factory;

public final class RulesReadPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RulesReadPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RulesReadPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final RulesReadPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RulesReadPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
