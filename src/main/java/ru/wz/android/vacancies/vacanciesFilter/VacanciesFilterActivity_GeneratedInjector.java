/*
 * Declares the hook through which VacanciesFilterActivity receives its injected dependencies.
 */
package ru.wz.android.vacancies.vacanciesFilter;

public interface VacanciesFilterActivity_GeneratedInjector {
  void injectVacanciesFilterActivity(VacanciesFilterActivity vacanciesFilterActivity);
}
