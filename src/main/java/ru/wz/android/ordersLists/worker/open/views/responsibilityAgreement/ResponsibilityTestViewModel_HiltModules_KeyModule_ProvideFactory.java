/*
 * Exposes KeyModule's Boolean key-set entry as a Dagger Factory. get() and the static provide()
 * both delegate to KeyModule.provide(), and create() returns one shared instance, because the
 * factory holds no state.
 */
package ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement;

import dagger.internal.Factory;

public final class ResponsibilityTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static ResponsibilityTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResponsibilityTestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM builds INSTANCE lazily and thread-safely on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final ResponsibilityTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResponsibilityTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
