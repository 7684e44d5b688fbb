/*
 * Wraps KeyModule.provide as a Factory<Boolean> for NotificationsHelpViewModel's key-set entry;
 * the factory holds no state, so callers share one instance.
 */
package ru.wz.android.notificationSettings.help;

import dagger.internal.Factory;

public final class NotificationsHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationsHelpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first access to this nested class, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final NotificationsHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
