/*
 * Builds a SelectAdditionalViewModel for Dagger from one CreateVacancyRepository held behind a
 * Provider. create wraps a provider in a new factory. get asks that provider for a repository and
 * passes it to newInstance, which calls the view model constructor directly.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectAdditional;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectAdditionalViewModel_Factory implements Factory<SelectAdditionalViewModel> {
  // Stored unresolved so the repository is fetched only when get runs, once per call; whether
  // calls share one repository depends on how the provider is bound.
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public SelectAdditionalViewModel_Factory(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  @Override
  public SelectAdditionalViewModel get() {
    return newInstance(createVacancyRepositoryProvider.get());
  }

  public static SelectAdditionalViewModel_Factory create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new SelectAdditionalViewModel_Factory(createVacancyRepositoryProvider);
  }

  // Skips the provider entirely, so a caller that already holds a repository can build the view
  // model with it.
  public static SelectAdditionalViewModel newInstance(
      CreateVacancyRepository createVacancyRepository) {
    return new SelectAdditionalViewModel(createVacancyRepository);
  }
}
