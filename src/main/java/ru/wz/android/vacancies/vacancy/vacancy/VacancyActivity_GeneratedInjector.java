/*
 * Declares the single hook through which a VacancyActivity receives its injected dependencies.
 */
package ru.wz.android.vacancies.vacancy.vacancy;

public interface VacancyActivity_GeneratedInjector {
  void injectVacancyActivity(VacancyActivity vacancyActivity);
}
