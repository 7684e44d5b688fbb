/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() and the static provide() both return
 * the module's value, and create() hands out one shared instance from a holder class.
 */
package ru.wz.android.orders.massOrderNew.about;

import dagger.internal.Factory;

public final class MassOrderAboutFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MassOrderAboutFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MassOrderAboutFilesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the shared factory is built lazily
   * and only once, with thread safety coming from class initialization.
   */
  private static final class InstanceHolder {
    private static final MassOrderAboutFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MassOrderAboutFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
