/*
 * Builds a SelectCategoryViewModel for Dagger from two repositories, a CreateVacancyRepository and
 * a VacanciesRepository, each behind its own Provider. create wraps both providers in a new
 * factory. get resolves the two providers and hands the results to newInstance, which calls the
 * constructor with them in the same order.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectCategoryViewModel_Factory implements Factory<SelectCategoryViewModel> {
  // Asked again on every get call, so each view model gets whatever the binding supplies at that
  // moment, shared or fresh.
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  // Also resolved per get call, after the create repository provider.
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public SelectCategoryViewModel_Factory(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  @Override
  public SelectCategoryViewModel get() {
    // Both providers are queried before construction, so if either throws, no view model is built.
    return newInstance(createVacancyRepositoryProvider.get(), vacanciesRepositoryProvider.get());
  }

  public static SelectCategoryViewModel_Factory create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new SelectCategoryViewModel_Factory(createVacancyRepositoryProvider, vacanciesRepositoryProvider);
  }

  // Lets a caller construct the view model with repositories it already holds, bypassing both
  // providers.
  public static SelectCategoryViewModel newInstance(
      CreateVacancyRepository createVacancyRepository, VacanciesRepository vacanciesRepository) {
    return new SelectCategoryViewModel(createVacancyRepository, vacanciesRepository);
  }
}
