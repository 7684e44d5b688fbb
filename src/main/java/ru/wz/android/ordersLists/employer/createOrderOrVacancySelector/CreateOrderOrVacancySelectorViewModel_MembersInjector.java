/*
 * Sets the single settings repository field of an existing CreateOrderOrVacancySelectorViewModel.
 * The provider is stored at construction and queried only inside injectMembers, once per call.
 */
package ru.wz.android.ordersLists.employer.createOrderOrVacancySelector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;

public final class CreateOrderOrVacancySelectorViewModel_MembersInjector implements MembersInjector<CreateOrderOrVacancySelectorViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CreateOrderOrVacancySelectorViewModel_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<CreateOrderOrVacancySelectorViewModel> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CreateOrderOrVacancySelectorViewModel_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateOrderOrVacancySelectorViewModel instance) {
    // Each view model injected by this injector triggers its own get, so they may receive the same
    // or different repositories, as the provider decides.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Plain field write with no null check, usable directly without building an injector.
   */
  public static void injectSettingsRepository(CreateOrderOrVacancySelectorViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
