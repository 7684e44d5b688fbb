/*
 * Builds OptionsViewModel objects from two providers, one for the order-creation repository and
 * one for settings. Dagger gets the factory through create, and each get call then resolves both
 * providers and passes the results to newInstance, which is the only place the constructor is
 * called.
 */
package ru.wz.android.orders.createOrder.pages.optionsPage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class OptionsViewModel_Factory implements Factory<OptionsViewModel> {
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OptionsViewModel_Factory(Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public OptionsViewModel get() {
    // Each call resolves both providers in constructor order and builds a new OptionsViewModel;
    // whether the repositories are shared between calls depends on how they are bound.
    return newInstance(createOrderRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static OptionsViewModel_Factory create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OptionsViewModel_Factory(createOrderRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly from repositories they already hold, skipping the
   * providers.
   */
  public static OptionsViewModel newInstance(CreateOrderRepository createOrderRepository,
      SettingsRepository settingsRepository) {
    return new OptionsViewModel(createOrderRepository, settingsRepository);
  }
}
