/*
 * Gives a CreateVacancyInteractor its four dependencies from four providers. injectMembers assigns
 * them in a fixed order: vacancies provider, vacancies repository, upload controller, then session
 * provider. That order differs from the order the target declares them in, which is harmless
 * because each assignment is independent. Every call asks the providers again, and the public
 * static setters allow a single field to be set directly.
 */
package ru.wz.android.vacancies.createVacancy;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.VacanciesProvider;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.vacancies.createVacancy.interfaces.IUploadVacancyController;

public final class CreateVacancyInteractor_MembersInjector implements MembersInjector<CreateVacancyInteractor> {
  /**
   * This field and sessionProvider hold Provider wrappers; they share their names with the
   * target's fields, but inside this class they are not the values themselves.
   */
  private final Provider<VacanciesProvider> vacanciesProvider;

  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  private final Provider<IUploadVacancyController> uploadVacancyControllerProvider;

  private final Provider<SessionProvider> sessionProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public CreateVacancyInteractor_MembersInjector(Provider<VacanciesProvider> vacanciesProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<IUploadVacancyController> uploadVacancyControllerProvider,
      Provider<SessionProvider> sessionProvider) {
    this.vacanciesProvider = vacanciesProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.uploadVacancyControllerProvider = uploadVacancyControllerProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<CreateVacancyInteractor> create(
      Provider<VacanciesProvider> vacanciesProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<IUploadVacancyController> uploadVacancyControllerProvider,
      Provider<SessionProvider> sessionProvider) {
    return new CreateVacancyInteractor_MembersInjector(vacanciesProvider, vacanciesRepositoryProvider, uploadVacancyControllerProvider, sessionProvider);
  }

  /**
   * Each get() call happens here, once per injection. A provider that throws stops the sequence
   * and leaves the later fields unset.
   */
  @Override
  public void injectMembers(CreateVacancyInteractor instance) {
    injectVacanciesProvider(instance, vacanciesProvider.get());
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
    injectUploadVacancyController(instance, uploadVacancyControllerProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
  }

  public static void injectVacanciesProvider(CreateVacancyInteractor instance,
      VacanciesProvider vacanciesProvider) {
    instance.vacanciesProvider = vacanciesProvider;
  }

  public static void injectVacanciesRepository(CreateVacancyInteractor instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }

  public static void injectUploadVacancyController(CreateVacancyInteractor instance,
      IUploadVacancyController uploadVacancyController) {
    instance.uploadVacancyController = uploadVacancyController;
  }

  /**
   * A direct field write, which is why the target's field cannot be private.
   */
  public static void injectSessionProvider(CreateVacancyInteractor instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }
}
