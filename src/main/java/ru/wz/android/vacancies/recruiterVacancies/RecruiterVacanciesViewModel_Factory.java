/*
 * Builds RecruiterVacanciesViewModel instances for Dagger from a single VacanciesRepository
 * provider. get() pulls a repository from the provider and passes it to newInstance, which calls
 * the constructor. create() only wraps the provider, so no repository is fetched until get() runs.
 */
package ru.wz.android.vacancies.recruiterVacancies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.VacanciesRepository;

public final class RecruiterVacanciesViewModel_Factory implements Factory<RecruiterVacanciesViewModel> {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public RecruiterVacanciesViewModel_Factory(Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  @Override
  public RecruiterVacanciesViewModel get() {
    // The provider is asked again on every call, so whether the repository is shared is decided by
    // the provider's binding, not by this factory.
    return newInstance(vacanciesRepositoryProvider.get());
  }

  public static RecruiterVacanciesViewModel_Factory create(
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new RecruiterVacanciesViewModel_Factory(vacanciesRepositoryProvider);
  }

  public static RecruiterVacanciesViewModel newInstance(VacanciesRepository vacanciesRepository) {
    return new RecruiterVacanciesViewModel(vacanciesRepository);
  }
}
