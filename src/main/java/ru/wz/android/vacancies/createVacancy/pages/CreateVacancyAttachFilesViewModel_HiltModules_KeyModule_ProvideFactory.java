/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get() and the static provide() both
 * return its result, and create() hands out one shared instance.
 */
package ru.wz.android.vacancies.createVacancy.pages;

import dagger.internal.Factory;

public final class CreateVacancyAttachFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateVacancyAttachFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateVacancyAttachFilesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first reads it, using the JVM's lazy
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final CreateVacancyAttachFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateVacancyAttachFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
