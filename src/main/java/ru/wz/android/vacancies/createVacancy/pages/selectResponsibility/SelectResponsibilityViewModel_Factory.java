/*
 * Supplies SelectResponsibilityViewModel instances to Dagger and holds only a provider of
 * CreateVacancyRepository. get resolves the repository and passes it to newInstance, which calls
 * the constructor. create builds the factory from a provider.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

public final class SelectResponsibilityViewModel_Factory implements Factory<SelectResponsibilityViewModel> {
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public SelectResponsibilityViewModel_Factory(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  /**
   * Queries the provider on each call, so whether view models share one repository depends on how
   * that provider is scoped.
   */
  @Override
  public SelectResponsibilityViewModel get() {
    return newInstance(createVacancyRepositoryProvider.get());
  }

  public static SelectResponsibilityViewModel_Factory create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new SelectResponsibilityViewModel_Factory(createVacancyRepositoryProvider);
  }

  public static SelectResponsibilityViewModel newInstance(
      CreateVacancyRepository createVacancyRepository) {
    return new SelectResponsibilityViewModel(createVacancyRepository);
  }
}
