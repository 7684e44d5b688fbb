/*
 * Supplies SelectSubjectViewModel instances to Dagger from a single CreateVacancyRepository
 * provider. get resolves the repository and hands it to newInstance, which calls the constructor.
 * create builds the factory.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectSubject;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

public final class SelectSubjectViewModel_Factory implements Factory<SelectSubjectViewModel> {
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public SelectSubjectViewModel_Factory(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  /**
   * Queries the provider on each call, so repository sharing between view models follows that
   * provider's scoping.
   */
  @Override
  public SelectSubjectViewModel get() {
    return newInstance(createVacancyRepositoryProvider.get());
  }

  public static SelectSubjectViewModel_Factory create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new SelectSubjectViewModel_Factory(createVacancyRepositoryProvider);
  }

  public static SelectSubjectViewModel newInstance(
      CreateVacancyRepository createVacancyRepository) {
    return new SelectSubjectViewModel(createVacancyRepository);
  }
}
