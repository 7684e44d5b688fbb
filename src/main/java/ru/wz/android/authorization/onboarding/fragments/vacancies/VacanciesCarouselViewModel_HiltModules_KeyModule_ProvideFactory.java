/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>, handing out one shared instance
 * of this factory from create().
 */
package ru.wz.android.authorization.onboarding.fragments.vacancies;

import dagger.internal.Factory;

public final class VacanciesCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static VacanciesCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VacanciesCarouselViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization runs once, so the instance is created on the first create() call and
     * every later call gets that same object.
     */
    private static final VacanciesCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VacanciesCarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
