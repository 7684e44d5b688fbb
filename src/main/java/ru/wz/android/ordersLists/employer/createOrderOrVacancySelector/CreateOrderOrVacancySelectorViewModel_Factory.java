/*
 * Builds CreateOrderOrVacancySelectorViewModel instances for Dagger. The factory stores a provider
 * of SettingsRepository, and each get call asks that provider for a repository and passes it to
 * newInstance, which calls the view model constructor.
 */
package ru.wz.android.ordersLists.employer.createOrderOrVacancySelector;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;

public final class CreateOrderOrVacancySelectorViewModel_Factory implements Factory<CreateOrderOrVacancySelectorViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CreateOrderOrVacancySelectorViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CreateOrderOrVacancySelectorViewModel get() {
    // Returns a new view model on every call; whether the settings repository is shared depends on
    // the provider's scope.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static CreateOrderOrVacancySelectorViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CreateOrderOrVacancySelectorViewModel_Factory(settingsRepositoryProvider);
  }

  /**
   * Static so a caller that already holds a SettingsRepository can build the view model without a
   * provider.
   */
  public static CreateOrderOrVacancySelectorViewModel newInstance(
      SettingsRepository settingsRepository) {
    return new CreateOrderOrVacancySelectorViewModel(settingsRepository);
  }
}
