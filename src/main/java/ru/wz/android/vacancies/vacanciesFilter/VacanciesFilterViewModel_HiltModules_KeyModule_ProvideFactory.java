/*
 * Exposes KeyModule's key-set entry as a Dagger factory; get() and the static provide() both
 * delegate to KeyModule.provide(), which always yields true.
 */
package ru.wz.android.vacancies.vacanciesFilter;

import dagger.internal.Factory;

public final class VacanciesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VacanciesFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VacanciesFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily holds the single stateless instance returned by every create() call.
   */
  private static final class InstanceHolder {
    private static final VacanciesFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VacanciesFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
