/*
 * Sets an OptionsViewModel's create-order and settings repository fields. Two providers are stored
 * once, and every injectMembers call draws one value from each and assigns it through the static
 * inject methods. The fields on the view model cannot be private.
 */
package ru.wz.android.orders.createOrder.pages.optionsPage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class OptionsViewModel_MembersInjector implements MembersInjector<OptionsViewModel> {
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OptionsViewModel_MembersInjector(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<OptionsViewModel> create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OptionsViewModel_MembersInjector(
        createOrderRepositoryProvider,
        settingsRepositoryProvider);
  }

  /**
   * Create-order is set before settings. Each call draws new values from the providers, so a
   * repeated call may swap in different instances, depending on the binding scopes.
   */
  @Override
  public void injectMembers(OptionsViewModel instance) {
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * No null check: whatever is passed becomes the field's value.
   */
  public static void injectCreateOrderRepository(OptionsViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectSettingsRepository(OptionsViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
