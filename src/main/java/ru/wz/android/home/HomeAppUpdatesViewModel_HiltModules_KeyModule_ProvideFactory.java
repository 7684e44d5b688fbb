/*
 * Exposes KeyModule.provide() as a Factory<Boolean> for the HomeAppUpdatesViewModel key-set entry,
 * using one shared instance.
 */
package ru.wz.android.home;

import dagger.internal.Factory;

public final class HomeAppUpdatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeAppUpdatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeAppUpdatesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, when create() first touches it, so every create() call
     * returns the same object.
     */
    private static final HomeAppUpdatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeAppUpdatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
