/*
 * Creates a SelectContactsViewModel for Dagger from one CreateVacancyRepository reached through a
 * Provider. create builds a factory around that provider. Each get call resolves the provider and
 * passes the repository to newInstance, which invokes the constructor.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectContactsViewModel_Factory implements Factory<SelectContactsViewModel> {
  // Kept as a Provider so the repository is looked up lazily, once per get call, with sharing
  // decided by the provider's binding.
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public SelectContactsViewModel_Factory(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  @Override
  public SelectContactsViewModel get() {
    return newInstance(createVacancyRepositoryProvider.get());
  }

  public static SelectContactsViewModel_Factory create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new SelectContactsViewModel_Factory(createVacancyRepositoryProvider);
  }

  // Builds the view model directly from a given repository, without consulting any provider.
  public static SelectContactsViewModel newInstance(CreateVacancyRepository createVacancyRepository) {
    return new SelectContactsViewModel(createVacancyRepository);
  }
}
