/*
 * Fills a DescriptionViewModel's create-order and settings repository fields. The two providers
 * come in through the constructor or create, and injectMembers fetches one value from each per
 * call and assigns it via the static inject methods. The view model's fields therefore need
 * package or wider visibility.
 */
package ru.wz.android.orders.createOrder.pages.descriptionPage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class DescriptionViewModel_MembersInjector implements MembersInjector<DescriptionViewModel> {
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DescriptionViewModel_MembersInjector(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<DescriptionViewModel> create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DescriptionViewModel_MembersInjector(
        createOrderRepositoryProvider,
        settingsRepositoryProvider);
  }

  /**
   * Runs the create-order assignment, then the settings assignment. An exception from the second
   * provider leaves the first field already replaced.
   */
  @Override
  public void injectMembers(DescriptionViewModel instance) {
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Direct field write without a null check; a null argument overwrites the current value.
   */
  public static void injectCreateOrderRepository(DescriptionViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectSettingsRepository(DescriptionViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
