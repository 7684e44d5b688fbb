/*
 * Dagger members injector that sets the cities repository field on an OrderAboutViewModel. The
 * provider is queried on every injectMembers call, so the scope of its binding decides whether
 * instances share one repository. The static injectCitiesRepository lets other injection code
 * assign the field directly.
 */
package ru.wz.android.orders.order.views.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderAboutViewModel_MembersInjector implements MembersInjector<OrderAboutViewModel> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public OrderAboutViewModel_MembersInjector(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  public static MembersInjector<OrderAboutViewModel> create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new OrderAboutViewModel_MembersInjector(citiesRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderAboutViewModel instance) {
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
  }

  public static void injectCitiesRepository(OrderAboutViewModel instance,
      CitiesRepository citiesRepository) {
    // Assigns the field directly, so it must be visible from this package.
    instance.citiesRepository = citiesRepository;
  }
}
