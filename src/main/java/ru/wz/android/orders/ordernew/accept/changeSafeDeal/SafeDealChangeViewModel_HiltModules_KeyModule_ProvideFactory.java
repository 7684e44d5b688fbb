/*
 * Presents KeyModule.provide as a Factory<Boolean> with one shared instance. That instance is
 * created lazily through a nested holder class on the first create call.
 */
package ru.wz.android.orders.ordernew.accept.changeSafeDeal;

import dagger.internal.Factory;

public final class SafeDealChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SafeDealChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SafeDealChangeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder, and so builds INSTANCE, only when create first reads it, which is
   * thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SafeDealChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafeDealChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
