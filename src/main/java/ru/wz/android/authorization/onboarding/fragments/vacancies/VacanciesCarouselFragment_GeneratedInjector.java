/*
 * Declares the one method through which a VacanciesCarouselFragment instance receives its
 * dependencies.
 */
package ru.wz.android.authorization.onboarding.fragments.vacancies;

public interface VacanciesCarouselFragment_GeneratedInjector {
  void injectVacanciesCarouselFragment(VacanciesCarouselFragment vacanciesCarouselFragment);
}
