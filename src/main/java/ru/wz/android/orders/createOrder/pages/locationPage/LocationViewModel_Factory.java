/*
 * Builds LocationViewModel instances by holding one Provider for each of its four constructor
 * arguments and resolving them only when get() runs. The static create method wraps given
 * providers in a new factory. The static newInstance makes the constructor call, so get() and
 * direct callers share one construction path.
 */
package ru.wz.android.orders.createOrder.pages.locationPage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public LocationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  /**
   * The providers are resolved in constructor order: application, order repository, settings, then
   * cities. newInstance passes them on unchanged, so adding or reordering a constructor parameter
   * means changing the fields, constructor, create, get and newInstance together. Every call asks
   * each provider again and returns a new view model.
   */
  @Override
  public LocationViewModel get() {
    return newInstance(applicationProvider.get(), createOrderRepositoryProvider.get(), settingsRepositoryProvider.get(), citiesRepositoryProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new LocationViewModel_Factory(applicationProvider, createOrderRepositoryProvider, settingsRepositoryProvider, citiesRepositoryProvider);
  }

  public static LocationViewModel newInstance(Application application,
      CreateOrderRepository createOrderRepository, SettingsRepository settingsRepository,
      CitiesRepository citiesRepository) {
    return new LocationViewModel(application, createOrderRepository, settingsRepository, citiesRepository);
  }
}
