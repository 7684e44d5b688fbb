/*
 * Builds CreateVacancyAttachFilesViewModel instances for Dagger from the Application and a
 * CreateVacancyRepository. The constructor keeps both providers, get() reads each once and passes
 * the results to newInstance, and newInstance calls the view model constructor. The static create
 * is a shortcut for the constructor, and newInstance serves callers that already hold both
 * dependencies.
 */
package ru.wz.android.vacancies.createVacancy.pages;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

public final class CreateVacancyAttachFilesViewModel_Factory implements Factory<CreateVacancyAttachFilesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public CreateVacancyAttachFilesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  @Override
  public CreateVacancyAttachFilesViewModel get() {
    // Both providers are read on every get(), so each view model receives the instances the
    // providers return at that moment rather than ones captured when the factory was created.
    return newInstance(applicationProvider.get(), createVacancyRepositoryProvider.get());
  }

  public static CreateVacancyAttachFilesViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new CreateVacancyAttachFilesViewModel_Factory(applicationProvider, createVacancyRepositoryProvider);
  }

  public static CreateVacancyAttachFilesViewModel newInstance(Application application,
      CreateVacancyRepository createVacancyRepository) {
    return new CreateVacancyAttachFilesViewModel(application, createVacancyRepository);
  }
}
