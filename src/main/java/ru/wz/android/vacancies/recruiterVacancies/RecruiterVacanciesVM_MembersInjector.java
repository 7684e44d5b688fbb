/*
 * Dagger members injector that fills the repository field of an already constructed
 * RecruiterVacanciesVM. A component calls create() once, then injectMembers() for each view model
 * instance.
 */
package ru.wz.android.vacancies.recruiterVacancies;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.VacanciesRepository;

public final class RecruiterVacanciesVM_MembersInjector implements MembersInjector<RecruiterVacanciesVM> {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public RecruiterVacanciesVM_MembersInjector(Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  public static MembersInjector<RecruiterVacanciesVM> create(Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new RecruiterVacanciesVM_MembersInjector(vacanciesRepositoryProvider);
  }

  @Override
  public void injectMembers(RecruiterVacanciesVM instance) {
    // A fresh get() on every call, so each instance receives whatever the provider returns at that
    // moment.
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
  }

  public static void injectVacanciesRepository(RecruiterVacanciesVM instance, VacanciesRepository vacanciesRepository) {
    // Plain field assignment, so the target field cannot be private; static so it can be used
    // without an injector object.
    instance.vacanciesRepository = vacanciesRepository;
  }
}
