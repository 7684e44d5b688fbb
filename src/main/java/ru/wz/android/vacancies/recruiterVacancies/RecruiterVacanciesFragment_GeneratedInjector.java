/*
 * Declares the hook through which RecruiterVacanciesFragment receives its injected dependencies.
 */
package ru.wz.android.vacancies.recruiterVacancies;

public interface RecruiterVacanciesFragment_GeneratedInjector {
  void injectRecruiterVacanciesFragment(RecruiterVacanciesFragment recruiterVacanciesFragment);
}
