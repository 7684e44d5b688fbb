/*
 * Sets the CreateVacancyRepository field of a SelectAdditionalViewModel. The value comes from a
 * provider held since construction and resolved anew on every injectMembers call.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectAdditional;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

public final class SelectAdditionalViewModel_MembersInjector implements MembersInjector<SelectAdditionalViewModel> {
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public SelectAdditionalViewModel_MembersInjector(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  public static MembersInjector<SelectAdditionalViewModel> create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new SelectAdditionalViewModel_MembersInjector(createVacancyRepositoryProvider);
  }

  /**
   * The provider is read here rather than in the constructor, so the repository is only obtained
   * when a view model is actually injected. A null instance throws a NullPointerException after
   * get() has run.
   */
  @Override
  public void injectMembers(SelectAdditionalViewModel instance) {
    injectCreateVacancyRepository(instance, createVacancyRepositoryProvider.get());
  }

  public static void injectCreateVacancyRepository(SelectAdditionalViewModel instance,
      CreateVacancyRepository createVacancyRepository) {
    instance.createVacancyRepository = createVacancyRepository;
  }
}
