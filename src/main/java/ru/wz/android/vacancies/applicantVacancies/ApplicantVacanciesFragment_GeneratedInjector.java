/*
 * Declares the method Hilt calls to inject dependencies into ApplicantVacanciesFragment.
 */
package ru.wz.android.vacancies.applicantVacancies;

public interface ApplicantVacanciesFragment_GeneratedInjector {
  void injectApplicantVacanciesFragment(ApplicantVacanciesFragment applicantVacanciesFragment);
}
