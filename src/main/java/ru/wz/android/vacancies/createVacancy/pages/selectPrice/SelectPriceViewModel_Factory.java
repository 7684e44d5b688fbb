/*
 * Supplies SelectPriceViewModel instances to Dagger from a CreateVacancyRepository held behind a
 * Provider. create wraps a provider in a new factory. get resolves it on every call and hands the
 * repository to newInstance, which runs the constructor.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectPriceViewModel_Factory implements Factory<SelectPriceViewModel> {
  // Left unresolved until get, which fetches a repository on every call; sharing follows the
  // provider's binding.
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public SelectPriceViewModel_Factory(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  @Override
  public SelectPriceViewModel get() {
    return newInstance(createVacancyRepositoryProvider.get());
  }

  public static SelectPriceViewModel_Factory create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new SelectPriceViewModel_Factory(createVacancyRepositoryProvider);
  }

  // Constructs the view model from a repository the caller already has, with no provider involved.
  public static SelectPriceViewModel newInstance(CreateVacancyRepository createVacancyRepository) {
    return new SelectPriceViewModel(createVacancyRepository);
  }
}
