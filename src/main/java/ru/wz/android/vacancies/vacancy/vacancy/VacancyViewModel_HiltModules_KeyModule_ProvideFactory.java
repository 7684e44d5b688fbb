/*
 * Wraps KeyModule.provide of VacancyViewModel_HiltModules as a Factory<Boolean>, and always yields
 * true.
 */
package ru.wz.android.vacancies.vacancy.vacancy;

import dagger.internal.Factory;

public final class VacancyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VacancyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VacancyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating the single shared instance until create is first called.
     */
    private static final VacancyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VacancyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
