/*
 * Sets three repository fields on a LocationViewModel: create-order, settings and cities. The
 * providers are captured at construction, and each injectMembers call asks every provider for a
 * value, then stores it through the static inject methods. The view model must declare these
 * fields with package or wider visibility for the assignments to compile.
 */
package ru.wz.android.orders.createOrder.pages.locationPage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class LocationViewModel_MembersInjector implements MembersInjector<LocationViewModel> {
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Unlike the other page injectors shown, this one also supplies a cities repository, so it takes
   * a third provider.
   */
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public LocationViewModel_MembersInjector(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  public static MembersInjector<LocationViewModel> create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new LocationViewModel_MembersInjector(
        createOrderRepositoryProvider,
        settingsRepositoryProvider,
        citiesRepositoryProvider);
  }

  /**
   * Assignment order is create-order, settings, cities. If the cities provider throws, the first
   * two fields are already replaced and the cities field is unchanged. A null instance fails at
   * the first write.
   */
  @Override
  public void injectMembers(LocationViewModel instance) {
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
  }

  public static void injectCreateOrderRepository(LocationViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectSettingsRepository(LocationViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * Writes the field directly, storing null if that is what is passed.
   */
  public static void injectCitiesRepository(LocationViewModel instance,
      CitiesRepository citiesRepository) {
    instance.citiesRepository = citiesRepository;
  }
}
