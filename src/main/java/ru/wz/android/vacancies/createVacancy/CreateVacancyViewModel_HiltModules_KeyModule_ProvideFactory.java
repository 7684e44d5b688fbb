/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get() and the static provide() both
 * forward to it, and create() returns one shared instance.
 */
package ru.wz.android.vacancies.createVacancy;

import dagger.internal.Factory;

public final class CreateVacancyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateVacancyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateVacancyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call, through the JVM's lazy initialisation of this
   * nested class.
   */
  private static final class InstanceHolder {
    private static final CreateVacancyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateVacancyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
