/*
 * Sets both repository fields of a MyVacancyFilesViewModel through Dagger's MembersInjector,
 * reading one instance from each stored Provider on every injectMembers call. The files repository
 * goes in first, through the static setter on AbstractViewFilesViewModel's injector, so that
 * field's assignment is written in one place. The vacancies repository follows, through this
 * class's own static setter.
 */
package ru.wz.android.vacancies.vacancy.myVacancy;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.shared.files.AbstractViewFilesViewModel_MembersInjector;

public final class MyVacancyFilesViewModel_MembersInjector implements MembersInjector<MyVacancyFilesViewModel> {
  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public MyVacancyFilesViewModel_MembersInjector(
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  public static MembersInjector<MyVacancyFilesViewModel> create(
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new MyVacancyFilesViewModel_MembersInjector(filesRepositoryProvider, vacanciesRepositoryProvider);
  }

  @Override
  public void injectMembers(MyVacancyFilesViewModel instance) {
    // This call compiles only because the view model is accepted as that setter's parameter type,
    // which ties this injector to the other one's field.
    AbstractViewFilesViewModel_MembersInjector.injectFilesRepository(instance, filesRepositoryProvider.get());
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
  }

  public static void injectVacanciesRepository(MyVacancyFilesViewModel instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }
}
