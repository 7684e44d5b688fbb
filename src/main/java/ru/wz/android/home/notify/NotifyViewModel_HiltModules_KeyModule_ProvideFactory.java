/*
 * Exposes KeyModule's constant true as a Factory<Boolean> backed by one lazily created shared
 * instance.
 */
package ru.wz.android.home.notify;

import dagger.internal.Factory;

public final class NotifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotifyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE when create() first loads this holder class. Every later call returns
   * that same object.
   */
  private static final class InstanceHolder {
    private static final NotifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
