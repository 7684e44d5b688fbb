/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Both get() and the static provide()
 * forward to it, and create() returns one shared instance.
 */
package ru.wz.android.vacancies.applicantVacancies;

import dagger.internal.Factory;

public final class ApplicantVacanciesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplicantVacanciesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplicantVacanciesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, relying on the
   * JVM's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final ApplicantVacanciesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicantVacanciesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
