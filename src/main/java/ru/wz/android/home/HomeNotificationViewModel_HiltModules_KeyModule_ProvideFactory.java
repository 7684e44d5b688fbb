/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the HomeNotificationViewModel key-set entry
 * and hands out a single shared instance.
 */
package ru.wz.android.home;

import dagger.internal.Factory;

public final class HomeNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeNotificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized once, on the first create() call, so every caller gets this
     * same factory object.
     */
    private static final HomeNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
