/*
 * Declares the method Hilt calls to inject dependencies into CreateVacancyActivity.
 */
package ru.wz.android.vacancies.createVacancy;

public interface CreateVacancyActivity_GeneratedInjector {
  void injectCreateVacancyActivity(CreateVacancyActivity createVacancyActivity);
}
