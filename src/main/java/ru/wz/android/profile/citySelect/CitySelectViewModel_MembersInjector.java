/*
 * Sets the cities repository field of a CitySelectViewModel through Dagger's MembersInjector
 * contract. The provider is kept from construction or create, and injectMembers takes a value from
 * it on each call and hands it to the static setter.
 */
package ru.wz.android.profile.citySelect;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;

public final class CitySelectViewModel_MembersInjector
    implements MembersInjector<CitySelectViewModel> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public CitySelectViewModel_MembersInjector(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  public static MembersInjector<CitySelectViewModel> create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new CitySelectViewModel_MembersInjector(citiesRepositoryProvider);
  }

  @Override
  public void injectMembers(CitySelectViewModel instance) {
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
  }

  /**
   * Stores the argument exactly as passed; callable without an injector.
   */
  public static void injectCitiesRepository(CitySelectViewModel instance,
      CitiesRepository citiesRepository) {
    instance.citiesRepository = citiesRepository;
  }
}
