/*
 * Fills the controller's four @Inject fields for Dagger. injectMembers takes one instance from
 * each Provider through get() and hands it to a static helper, which assigns the package-private
 * field directly; this is why the class shares the controller's package. create is a factory with
 * the same arguments as the constructor.
 */
package ru.wz.android.vacancies.createVacancy;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.VacanciesProvider;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class UploadVacancyController_MembersInjector implements MembersInjector<UploadVacancyController> {
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<VacanciesProvider> vacanciesProvider;

  private final Provider<FilesProvider> filesProvider;

  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public UploadVacancyController_MembersInjector(
      Provider<SessionProvider> sessionProvider,
      Provider<VacanciesProvider> vacanciesProvider,
      Provider<FilesProvider> filesProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.vacanciesProvider = vacanciesProvider;
    this.filesProvider = filesProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  public static MembersInjector<UploadVacancyController> create(
      Provider<SessionProvider> sessionProvider,
      Provider<VacanciesProvider> vacanciesProvider,
      Provider<FilesProvider> filesProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new UploadVacancyController_MembersInjector(sessionProvider, vacanciesProvider, filesProvider, vacanciesRepositoryProvider);
  }

  /**
   * get() is called at injection time, once per field, so whether the controller shares an
   * instance with other classes depends on how the bound provider is scoped. The assignments run
   * in a fixed order: session, vacancies, files, repository.
   */
  @Override
  public void injectMembers(UploadVacancyController instance) {
    injectSessionProvider(instance, sessionProvider.get());
    injectVacanciesProvider(instance, vacanciesProvider.get());
    injectFilesProvider(instance, filesProvider.get());
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
  }

  /**
   * The static helpers let a component set a single field on an existing controller without
   * building a MembersInjector instance.
   */
  public static void injectSessionProvider(UploadVacancyController instance, SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectVacanciesProvider(UploadVacancyController instance, VacanciesProvider vacanciesProvider) {
    instance.vacanciesProvider = vacanciesProvider;
  }

  public static void injectFilesProvider(UploadVacancyController instance, FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }

  public static void injectVacanciesRepository(UploadVacancyController instance, VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }
}
