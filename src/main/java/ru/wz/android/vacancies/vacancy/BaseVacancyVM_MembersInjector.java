/*
 * Dagger members injector that fills the vacancies and push repository fields of an already
 * constructed BaseVacancyVM. create() wraps the two providers, and injectMembers() pulls one value
 * from each and stores it through the static helpers.
 */
package ru.wz.android.vacancies.vacancy;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class BaseVacancyVM_MembersInjector implements MembersInjector<BaseVacancyVM> {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  public BaseVacancyVM_MembersInjector(Provider<VacanciesRepository> vacanciesRepositoryProvider, Provider<PushRepository> pushRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<BaseVacancyVM> create(Provider<VacanciesRepository> vacanciesRepositoryProvider, Provider<PushRepository> pushRepositoryProvider) {
    return new BaseVacancyVM_MembersInjector(vacanciesRepositoryProvider, pushRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseVacancyVM instance) {
    // Vacancies repository first, then push repository; a failing first provider leaves both
    // fields unset.
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  public static void injectVacanciesRepository(BaseVacancyVM instance, VacanciesRepository vacanciesRepository) {
    // Assigns the field directly, so renaming or privatising it breaks this class.
    instance.vacanciesRepository = vacanciesRepository;
  }

  public static void injectPushRepository(BaseVacancyVM instance, PushRepository pushRepository) {
    // Usable on its own to set only the push repository, for example from a test.
    instance.pushRepository = pushRepository;
  }
}
