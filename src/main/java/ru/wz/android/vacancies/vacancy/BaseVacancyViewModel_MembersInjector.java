/*
 * Gives a BaseVacancyViewModel its VacanciesRepository and PushRepository through Dagger's
 * MembersInjector. Both Providers are stored at construction. injectMembers asks each Provider for
 * one instance and writes it through a dedicated static setter, vacancies first, then push.
 */
package ru.wz.android.vacancies.vacancy;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class BaseVacancyViewModel_MembersInjector implements MembersInjector<BaseVacancyViewModel> {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  public BaseVacancyViewModel_MembersInjector(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<BaseVacancyViewModel> create(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new BaseVacancyViewModel_MembersInjector(vacanciesRepositoryProvider, pushRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseVacancyViewModel instance) {
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
    // If the vacancies provider's get throws, this line never runs, and the push field keeps
    // whatever value it held before.
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  public static void injectVacanciesRepository(BaseVacancyViewModel instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; no null check is
   * made.
   */
  public static void injectPushRepository(BaseVacancyViewModel instance,
      PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }
}
