/*
 * Holds the injectable half of building a CitySelectViewModel. The CitiesRepository provider is
 * stored here, while the withWorkers flag arrives with each call to get. It implements no Dagger
 * Factory, whose get takes no arguments. CitySelectViewModel_Factory_Impl adapts it to
 * CitySelectViewModel.Factory.
 */
package ru.wz.android.profile.citySelect;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitySelectViewModel_Factory {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public CitySelectViewModel_Factory(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  public CitySelectViewModel get(boolean withWorkers) {
    return newInstance(withWorkers, citiesRepositoryProvider.get());
  }

  public static CitySelectViewModel_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new CitySelectViewModel_Factory(citiesRepositoryProvider);
  }

  public static CitySelectViewModel newInstance(boolean withWorkers,
      CitiesRepository citiesRepository) {
    return new CitySelectViewModel(withWorkers, citiesRepository);
  }
}
