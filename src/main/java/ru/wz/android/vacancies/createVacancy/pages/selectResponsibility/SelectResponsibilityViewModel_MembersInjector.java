/*
 * Fills the repository field of a SelectResponsibilityViewModel under Dagger's MembersInjector
 * contract. A Provider is stored at construction. Each injectMembers call asks it for a
 * CreateVacancyRepository and hands the result to the static setter, which writes the field
 * directly.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

public final class SelectResponsibilityViewModel_MembersInjector implements MembersInjector<SelectResponsibilityViewModel> {
  /**
   * Queried once per injectMembers call; whether successive get calls return the same repository
   * depends on how the Provider is bound.
   */
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public SelectResponsibilityViewModel_MembersInjector(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  public static MembersInjector<SelectResponsibilityViewModel> create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new SelectResponsibilityViewModel_MembersInjector(createVacancyRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectResponsibilityViewModel instance) {
    injectCreateVacancyRepository(instance, createVacancyRepositoryProvider.get());
  }

  public static void injectCreateVacancyRepository(SelectResponsibilityViewModel instance,
      CreateVacancyRepository createVacancyRepository) {
    instance.createVacancyRepository = createVacancyRepository;
  }
}
