/*
 * Exposes SelectSubjectViewModel_HiltModules.KeyModule.provide as a Factory<Boolean> whose get
 * always returns true.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectSubject;

import dagger.internal.Factory;

public final class SelectSubjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectSubjectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectSubjectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the one shared instance lazily, on the first create call, through JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final SelectSubjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSubjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
