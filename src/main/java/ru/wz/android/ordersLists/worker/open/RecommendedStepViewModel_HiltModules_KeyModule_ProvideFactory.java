/*
 * Exposes KeyModule's constant true marker as a Factory of Boolean. Both get and the static
 * provide delegate to KeyModule.provide, and create hands back one shared instance.
 */
package ru.wz.android.ordersLists.worker.open;

import dagger.internal.Factory;

public final class RecommendedStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendedStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendedStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared factory until create first touches it; class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final RecommendedStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
