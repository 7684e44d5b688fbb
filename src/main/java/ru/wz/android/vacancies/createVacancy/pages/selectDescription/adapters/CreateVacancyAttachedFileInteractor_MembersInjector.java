/*
 * Fills the interactor's injected fields from two providers: the files provider goes through the
 * parent class's injector, and the vacancies provider is set directly. Each injectMembers call
 * fetches new values from the providers, so how those providers are built decides whether
 * instances are shared.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectDescription.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.VacanciesProvider;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileInteractor_MembersInjector;

public final class CreateVacancyAttachedFileInteractor_MembersInjector implements MembersInjector<CreateVacancyAttachedFileInteractor> {
  private final Provider<FilesProvider> filesProvider;

  private final Provider<VacanciesProvider> vacanciesProvider;

  public CreateVacancyAttachedFileInteractor_MembersInjector(Provider<FilesProvider> filesProvider, Provider<VacanciesProvider> vacanciesProvider) {
    this.filesProvider = filesProvider;
    this.vacanciesProvider = vacanciesProvider;
  }

  public static MembersInjector<CreateVacancyAttachedFileInteractor> create(Provider<FilesProvider> filesProvider, Provider<VacanciesProvider> vacanciesProvider) {
      return new CreateVacancyAttachedFileInteractor_MembersInjector(filesProvider, vacanciesProvider);
  }

  @Override
  public void injectMembers(CreateVacancyAttachedFileInteractor instance) {
    // The parent's field is filled through the parent's own static injector because filesProvider
    // is declared there.
    AbstractAttachedFileInteractor_MembersInjector.injectFilesProvider(instance, filesProvider.get());
    injectVacanciesProvider(instance, vacanciesProvider.get());
  }

  public static void injectVacanciesProvider(CreateVacancyAttachedFileInteractor instance, VacanciesProvider vacanciesProvider) {
    // Writes the package-visible field directly, so this class has to stay in the interactor's
    // package.
    instance.vacanciesProvider = vacanciesProvider;
  }
}
