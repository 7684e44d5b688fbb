/*
 * Provides a SelectContactsViewModel with its CreateVacancyRepository. On each injectMembers call
 * it asks the provider kept from construction and stores the result through the static setter.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectContacts;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

public final class SelectContactsViewModel_MembersInjector implements MembersInjector<SelectContactsViewModel> {
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public SelectContactsViewModel_MembersInjector(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  public static MembersInjector<SelectContactsViewModel> create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new SelectContactsViewModel_MembersInjector(createVacancyRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectContactsViewModel instance) {
    injectCreateVacancyRepository(instance, createVacancyRepositoryProvider.get());
  }

  /**
   * Usable without an injector instance, for example when a caller already holds the repository.
   * It simply overwrites the field and accepts null.
   */
  public static void injectCreateVacancyRepository(SelectContactsViewModel instance,
      CreateVacancyRepository createVacancyRepository) {
    instance.createVacancyRepository = createVacancyRepository;
  }
}
