/*
 * Dagger factory for the Boolean from NetworkErrorViewModel_HiltModules.KeyModule.provide(); each
 * get call delegates to that static method, and create always returns one shared factory instance.
 */
package ru.wz.android.mvp;

import dagger.internal.Factory;

public final class NetworkErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NetworkErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetworkErrorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is built when create first touches it, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final NetworkErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
