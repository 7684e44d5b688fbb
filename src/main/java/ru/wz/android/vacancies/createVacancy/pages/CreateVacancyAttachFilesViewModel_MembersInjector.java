/*
 * Gives a CreateVacancyAttachFilesViewModel its CreateVacancyRepository. The provider stored at
 * construction is queried once per injectMembers call, and the static setter writes the result to
 * the view model's field.
 */
package ru.wz.android.vacancies.createVacancy.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

public final class CreateVacancyAttachFilesViewModel_MembersInjector implements MembersInjector<CreateVacancyAttachFilesViewModel> {
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public CreateVacancyAttachFilesViewModel_MembersInjector(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  public static MembersInjector<CreateVacancyAttachFilesViewModel> create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new CreateVacancyAttachFilesViewModel_MembersInjector(createVacancyRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateVacancyAttachFilesViewModel instance) {
    injectCreateVacancyRepository(instance, createVacancyRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check. It overwrites any value already in the field, so
   * injecting the same instance twice replaces the repository.
   */
  public static void injectCreateVacancyRepository(CreateVacancyAttachFilesViewModel instance,
      CreateVacancyRepository createVacancyRepository) {
    instance.createVacancyRepository = createVacancyRepository;
  }
}
