/*
 * Fills the two injected fields of CreateVacancyAttachedFileInteractor from Dagger providers.
 * injectMembers takes one FilesProvider and one CreateVacancyRepository from the providers and
 * writes them into the instance. The inherited filesProvider field is set through the base class's
 * injector, and the repository field is set directly, so that field cannot be private.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileInteractor_MembersInjector;

public final class CreateVacancyAttachedFileInteractor_MembersInjector implements MembersInjector<CreateVacancyAttachedFileInteractor> {
  private final Provider<FilesProvider> filesProvider;

  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public CreateVacancyAttachedFileInteractor_MembersInjector(
      Provider<FilesProvider> filesProvider,
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.filesProvider = filesProvider;
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  public static MembersInjector<CreateVacancyAttachedFileInteractor> create(
      Provider<FilesProvider> filesProvider,
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new CreateVacancyAttachedFileInteractor_MembersInjector(filesProvider, createVacancyRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateVacancyAttachedFileInteractor instance) {
    // Each line calls get() on its provider, so the instance handed over depends on that
    // provider's scope. The base-class field is set before the subclass field.
    AbstractAttachedFileInteractor_MembersInjector.injectFilesProvider(instance, filesProvider.get());
    injectCreateVacancyRepository(instance, createVacancyRepositoryProvider.get());
  }

  /**
   * Static, so the repository field can be set on an instance without building a whole injector.
   */
  public static void injectCreateVacancyRepository(
      CreateVacancyAttachedFileInteractor instance,
      CreateVacancyRepository createVacancyRepository) {
    instance.createVacancyRepository = createVacancyRepository;
  }
}
