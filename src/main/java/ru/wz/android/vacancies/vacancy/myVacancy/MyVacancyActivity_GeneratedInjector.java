/*
 * Declares the single hook through which a MyVacancyActivity receives its injected dependencies.
 */
package ru.wz.android.vacancies.vacancy.myVacancy;

public interface MyVacancyActivity_GeneratedInjector {
  void injectMyVacancyActivity(MyVacancyActivity myVacancyActivity);
}
