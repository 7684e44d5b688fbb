/*
 * Gives an ApplicantVacanciesVM its vacancies repository, taking a value from the stored provider
 * each time injectMembers runs.
 */
package ru.wz.android.vacancies.applicantVacancies;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.VacanciesRepository;

public final class ApplicantVacanciesVM_MembersInjector implements MembersInjector<ApplicantVacanciesVM> {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public ApplicantVacanciesVM_MembersInjector(
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  public static MembersInjector<ApplicantVacanciesVM> create(
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new ApplicantVacanciesVM_MembersInjector(vacanciesRepositoryProvider);
  }

  /**
   * The static setter below does the actual field write, so callers that already hold a repository
   * can skip the provider.
   */
  @Override
  public void injectMembers(ApplicantVacanciesVM instance) {
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
  }

  public static void injectVacanciesRepository(ApplicantVacanciesVM instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }
}
