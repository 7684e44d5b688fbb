/*
 * Builds MyVacancyFilesViewModel instances that combine a vacancy id supplied at run time with two
 * repositories taken from injected providers. The instance method get resolves each provider when
 * it is called and passes everything to the static newInstance, which is the only place that calls
 * the view model constructor. The static create is a shorthand for this class's constructor.
 */
package ru.wz.android.vacancies.vacancy.myVacancy;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class MyVacancyFilesViewModel_Factory {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public MyVacancyFilesViewModel_Factory(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  /**
   * Both providers are queried again on every call, so whether view models share repositories
   * depends on how those providers are scoped, not on this factory.
   */
  public MyVacancyFilesViewModel get(int vacancyId) {
    return newInstance(vacancyId, vacanciesRepositoryProvider.get(), filesRepositoryProvider.get());
  }

  public static MyVacancyFilesViewModel_Factory create(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new MyVacancyFilesViewModel_Factory(vacanciesRepositoryProvider, filesRepositoryProvider);
  }

  /**
   * Argument order must match the MyVacancyFilesViewModel constructor; vacancyId is not checked,
   * so zero or negative ids reach the view model unchanged.
   */
  public static MyVacancyFilesViewModel newInstance(int vacancyId,
      VacanciesRepository vacanciesRepository, FilesRepository filesRepository) {
    return new MyVacancyFilesViewModel(vacancyId, vacanciesRepository, filesRepository);
  }
}
