/*
 * Injects a CreateVacancyViewModel with a CreateVacancyRepository and a VacanciesRepository. The
 * providers are kept in final fields from construction. injectMembers resolves them in declaration
 * order, create repository then vacancies repository, and writes each result straight into the
 * view model's fields through the static setters.
 */
package ru.wz.android.vacancies.createVacancy;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class CreateVacancyViewModel_MembersInjector implements MembersInjector<CreateVacancyViewModel> {
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public CreateVacancyViewModel_MembersInjector(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  public static MembersInjector<CreateVacancyViewModel> create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new CreateVacancyViewModel_MembersInjector(createVacancyRepositoryProvider, vacanciesRepositoryProvider);
  }

  /**
   * Each invocation calls get() on both providers anew. A failing provider throws out of this
   * method; if the first provider succeeded, its field is already set while the second is left
   * untouched.
   */
  @Override
  public void injectMembers(CreateVacancyViewModel instance) {
    injectCreateVacancyRepository(instance, createVacancyRepositoryProvider.get());
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
  }

  public static void injectCreateVacancyRepository(CreateVacancyViewModel instance,
      CreateVacancyRepository createVacancyRepository) {
    instance.createVacancyRepository = createVacancyRepository;
  }

  public static void injectVacanciesRepository(CreateVacancyViewModel instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }
}
