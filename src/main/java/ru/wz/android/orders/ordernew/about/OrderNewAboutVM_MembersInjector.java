/*
 * Sets the citiesRepository field of an already built OrderNewAboutVM from a Provider kept by the
 * injector. create and the constructor are equivalent ways to build it.
 */
package ru.wz.android.orders.ordernew.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;

public final class OrderNewAboutVM_MembersInjector implements MembersInjector<OrderNewAboutVM> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public OrderNewAboutVM_MembersInjector(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  public static MembersInjector<OrderNewAboutVM> create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new OrderNewAboutVM_MembersInjector(citiesRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderNewAboutVM instance) {
    // One get() per call, so the provider's scope decides whether a fresh or shared repository is
    // assigned.
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
  }

  public static void injectCitiesRepository(OrderNewAboutVM instance,
      CitiesRepository citiesRepository) {
    // Direct assignment with no null check, so it overwrites any earlier value.
    instance.citiesRepository = citiesRepository;
  }
}
