/*
 * Wires a SelectCategoryViewModel to its CreateVacancyRepository and VacanciesRepository. Both
 * providers are stored by the constructor or the static create factory. injectMembers pulls a
 * value from each, create repository first, then assigns them through static setters that write
 * the view model's non-private fields directly.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class SelectCategoryViewModel_MembersInjector implements MembersInjector<SelectCategoryViewModel> {
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public SelectCategoryViewModel_MembersInjector(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  public static MembersInjector<SelectCategoryViewModel> create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new SelectCategoryViewModel_MembersInjector(createVacancyRepositoryProvider, vacanciesRepositoryProvider);
  }

  /**
   * Values are whatever the providers return at this moment, including null, and nothing caches
   * them here. Repeated injection can therefore hand out different repository instances unless the
   * bindings behind the providers are scoped.
   */
  @Override
  public void injectMembers(SelectCategoryViewModel instance) {
    injectCreateVacancyRepository(instance, createVacancyRepositoryProvider.get());
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
  }

  public static void injectCreateVacancyRepository(SelectCategoryViewModel instance,
      CreateVacancyRepository createVacancyRepository) {
    instance.createVacancyRepository = createVacancyRepository;
  }

  public static void injectVacanciesRepository(SelectCategoryViewModel instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }
}
