/*
 * Hands KeyModule's constant to Dagger as a boxed Boolean. The factory holds no state, so create
 * always returns one shared instance.
 */
package ru.wz.android.finances.subscription.regionSelect;

import dagger.internal.Factory;

public final class RegionSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegionSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegionSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE the first time create touches this holder, which makes it lazy
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RegionSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
