/*
 * Builds NewsAndVacanciesSubscriptionViewModel instances from two values the caller supplies, a
 * place number and a dialog type, plus a SettingsRepository taken from a provider.
 * NewsAndVacanciesSubscriptionViewModel_Factory_Impl forwards its create call to get here. Both
 * get and newInstance end in the same view model constructor.
 */
package ru.wz.android.home.newsAndVacancySubscription;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;

public final class NewsAndVacanciesSubscriptionViewModel_Factory {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NewsAndVacanciesSubscriptionViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * The repository provider is read on every call, so each new view model gets whatever instance
   * that provider returns at that moment.
   */
  public NewsAndVacanciesSubscriptionViewModel get(int place,
      NewsAndVacanciesSubscriptionDialogType type) {
    return newInstance(place, type, settingsRepositoryProvider.get());
  }

  public static NewsAndVacanciesSubscriptionViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NewsAndVacanciesSubscriptionViewModel_Factory(settingsRepositoryProvider);
  }

  /**
   * Calls the constructor directly with an already resolved repository and skips the provider. The
   * argument order must match the view model constructor.
   */
  public static NewsAndVacanciesSubscriptionViewModel newInstance(int place,
      NewsAndVacanciesSubscriptionDialogType type, SettingsRepository settingsRepository) {
    return new NewsAndVacanciesSubscriptionViewModel(place, type, settingsRepository);
  }
}
