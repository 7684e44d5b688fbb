/*
 * Injects a SelectPriceViewModel with a CreateVacancyRepository and a SessionRepository. The two
 * providers are captured at construction. injectMembers resolves the create repository before the
 * session repository and passes each to a static setter that writes the matching field of the view
 * model.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.vacancies.CreateVacancyRepository;

public final class SelectPriceViewModel_MembersInjector implements MembersInjector<SelectPriceViewModel> {
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SelectPriceViewModel_MembersInjector(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<SelectPriceViewModel> create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SelectPriceViewModel_MembersInjector(createVacancyRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * Nothing is checked or cached: each call runs both providers' get(). An exception from the
   * session provider therefore leaves createVacancyRepository already assigned on the instance.
   */
  @Override
  public void injectMembers(SelectPriceViewModel instance) {
    injectCreateVacancyRepository(instance, createVacancyRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectCreateVacancyRepository(SelectPriceViewModel instance,
      CreateVacancyRepository createVacancyRepository) {
    instance.createVacancyRepository = createVacancyRepository;
  }

  /**
   * Direct write to the package-visible sessionRepository field; a later call replaces the earlier
   * value.
   */
  public static void injectSessionRepository(SelectPriceViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
