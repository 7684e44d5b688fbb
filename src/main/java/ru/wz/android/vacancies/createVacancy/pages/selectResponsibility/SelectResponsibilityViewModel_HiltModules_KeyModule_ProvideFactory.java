/*
 * Exposes SelectResponsibilityViewModel_HiltModules.KeyModule.provide as a Factory<Boolean> whose
 * get always returns true.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility;

import dagger.internal.Factory;

public final class SelectResponsibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectResponsibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectResponsibilityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the one shared instance until create first runs, using JVM
   * class initialization for thread-safe lazy setup.
   */
  private static final class InstanceHolder {
    private static final SelectResponsibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectResponsibilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
