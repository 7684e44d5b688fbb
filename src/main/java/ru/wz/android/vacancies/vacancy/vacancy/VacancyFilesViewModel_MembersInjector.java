/*
 * Injects a VacancyFilesViewModel through Dagger's MembersInjector, with a files Provider and a
 * vacancies Provider held from construction. On each injectMembers call,
 * AbstractViewFilesViewModel's injector helper writes the files repository first. The static
 * setter below then assigns the vacancies repository without any checks.
 */
package ru.wz.android.vacancies.vacancy.vacancy;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.shared.files.AbstractViewFilesViewModel_MembersInjector;

public final class VacancyFilesViewModel_MembersInjector implements MembersInjector<VacancyFilesViewModel> {
  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public VacancyFilesViewModel_MembersInjector(
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  public static MembersInjector<VacancyFilesViewModel> create(
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new VacancyFilesViewModel_MembersInjector(filesRepositoryProvider, vacanciesRepositoryProvider);
  }

  @Override
  public void injectMembers(VacancyFilesViewModel instance) {
    // Delegating means the files field is assigned by that helper's code rather than here, so a
    // change to that field's name or type is handled in that helper.
    AbstractViewFilesViewModel_MembersInjector.injectFilesRepository(instance, filesRepositoryProvider.get());
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
  }

  public static void injectVacanciesRepository(VacancyFilesViewModel instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }
}
