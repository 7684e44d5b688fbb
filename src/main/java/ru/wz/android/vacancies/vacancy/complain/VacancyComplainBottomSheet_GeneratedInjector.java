/*
 * Declares the hook through which VacancyComplainBottomSheet receives its injected dependencies.
 */
package ru.wz.android.vacancies.vacancy.complain;

public interface VacancyComplainBottomSheet_GeneratedInjector {
  void injectVacancyComplainBottomSheet(VacancyComplainBottomSheet vacancyComplainBottomSheet);
}
