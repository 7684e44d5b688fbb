/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>, with get boxing the true result. create
 * always returns the single instance held in InstanceHolder.
 */
package ru.wz.android.home.moreScreen.support;

import dagger.internal.Factory;

public final class SupportAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportAttachedFilesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is created on first access to InstanceHolder, and class loading guarantees that
     * happens exactly once.
     */
    private static final SupportAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
