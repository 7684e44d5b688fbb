/*
 * Sets the create-order, settings and cities repository fields of a DescriptionVM from three
 * Dagger providers. The constructor and create keep the providers. Each injectMembers call fetches
 * a value from every provider and passes it to the matching static setter, which writes the field
 * directly. The static setters let one field be set with an explicit value and no provider.
 */
package ru.wz.android.orders.createOrder.pages.selectDescription;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class DescriptionVM_MembersInjector implements MembersInjector<DescriptionVM> {
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public DescriptionVM_MembersInjector(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  public static MembersInjector<DescriptionVM> create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new DescriptionVM_MembersInjector(
        createOrderRepositoryProvider, settingsRepositoryProvider, citiesRepositoryProvider);
  }

  @Override
  public void injectMembers(DescriptionVM instance) {
    // Values are fetched in the order create-order, settings, cities. A provider that throws
    // leaves the earlier fields set and the later ones untouched.
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
  }

  public static void injectCreateOrderRepository(
      DescriptionVM instance, CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectSettingsRepository(
      DescriptionVM instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectCitiesRepository(
      DescriptionVM instance, CitiesRepository citiesRepository) {
    // Writes the field directly, so DescriptionVM's citiesRepository must be non-private and in
    // this package.
    instance.citiesRepository = citiesRepository;
  }
}
