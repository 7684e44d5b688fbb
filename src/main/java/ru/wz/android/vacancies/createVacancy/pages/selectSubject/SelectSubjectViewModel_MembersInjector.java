/*
 * Supplies a SelectSubjectViewModel with its CreateVacancyRepository through Dagger's
 * MembersInjector interface. injectMembers pulls one repository from the held Provider and passes
 * it to the static injectCreateVacancyRepository, which assigns the view model's field.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

public final class SelectSubjectViewModel_MembersInjector implements MembersInjector<SelectSubjectViewModel> {
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public SelectSubjectViewModel_MembersInjector(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  public static MembersInjector<SelectSubjectViewModel> create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new SelectSubjectViewModel_MembersInjector(createVacancyRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectSubjectViewModel instance) {
    injectCreateVacancyRepository(instance, createVacancyRepositoryProvider.get());
  }

  /**
   * Can be called without an injector instance; it assigns whatever it is given with no check, so
   * a test can pass any repository, including null.
   */
  public static void injectCreateVacancyRepository(SelectSubjectViewModel instance,
      CreateVacancyRepository createVacancyRepository) {
    instance.createVacancyRepository = createVacancyRepository;
  }
}
