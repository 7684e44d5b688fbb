/*
 * Exposes KeyModule's constant key-set entry as a Factory<Boolean>; create always returns one
 * shared instance.
 */
package ru.wz.android.shared.status;

import dagger.internal.Factory;

public final class ServerMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServerMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServerMaintenanceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created lazily and thread-safely when create first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final ServerMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
