/*
 * Supplies a VacanciesSubscriptionViewModel with its vacancies and settings repositories through
 * Dagger members injection. create and the constructor only store the two providers. injectMembers
 * later draws one value from each, vacancies first, and passes them to static setters that assign
 * the view model's package-visible fields.
 */
package ru.wz.android.vacancies.applicantVacancies.vacanciesSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class VacanciesSubscriptionViewModel_MembersInjector implements MembersInjector<VacanciesSubscriptionViewModel> {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public VacanciesSubscriptionViewModel_MembersInjector(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<VacanciesSubscriptionViewModel> create(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new VacanciesSubscriptionViewModel_MembersInjector(vacanciesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Nothing checks the provided values, so a provider that yields null leaves the matching field
   * null. The static setters can also be called on their own to set one field without touching the
   * providers.
   */
  @Override
  public void injectMembers(VacanciesSubscriptionViewModel instance) {
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectVacanciesRepository(VacanciesSubscriptionViewModel instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }

  public static void injectSettingsRepository(VacanciesSubscriptionViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
