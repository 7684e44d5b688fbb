/*
 * Turns KeyModule.provide() into a Factory<Boolean> for the HomeNotifyViewModel key-set entry and
 * keeps one shared instance.
 */
package ru.wz.android.home;

import dagger.internal.Factory;

public final class HomeNotifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeNotifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeNotifyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first touches the holder class; every later call returns this
     * same object.
     */
    private static final HomeNotifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeNotifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
