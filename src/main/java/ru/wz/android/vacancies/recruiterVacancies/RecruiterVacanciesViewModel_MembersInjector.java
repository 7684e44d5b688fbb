/*
 * Sets the VacanciesRepository field of a RecruiterVacanciesViewModel under Dagger's
 * MembersInjector contract. The constructor, or the static create, keeps a Provider. On each call,
 * injectMembers takes one repository from it and delegates to the static
 * injectVacanciesRepository, which writes the field.
 */
package ru.wz.android.vacancies.recruiterVacancies;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.VacanciesRepository;

public final class RecruiterVacanciesViewModel_MembersInjector implements MembersInjector<RecruiterVacanciesViewModel> {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public RecruiterVacanciesViewModel_MembersInjector(
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  public static MembersInjector<RecruiterVacanciesViewModel> create(
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new RecruiterVacanciesViewModel_MembersInjector(vacanciesRepositoryProvider);
  }

  @Override
  public void injectMembers(RecruiterVacanciesViewModel instance) {
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
  }

  /**
   * Writes straight to the field from another class, so that field cannot be private in the view
   * model.
   */
  public static void injectVacanciesRepository(RecruiterVacanciesViewModel instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }
}
