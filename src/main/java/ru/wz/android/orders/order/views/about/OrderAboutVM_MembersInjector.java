/*
 * Assigns a CitiesRepository to an existing OrderAboutVM, taking it from a stored Provider each
 * time injectMembers runs. The static injectCitiesRepository does the plain field assignment and
 * can be called on its own.
 */
package ru.wz.android.orders.order.views.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;

public final class OrderAboutVM_MembersInjector implements MembersInjector<OrderAboutVM> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public OrderAboutVM_MembersInjector(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  public static MembersInjector<OrderAboutVM> create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new OrderAboutVM_MembersInjector(citiesRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderAboutVM instance) {
    // The provider is queried on every injection, so whether instances are shared depends on how
    // it is scoped.
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
  }

  public static void injectCitiesRepository(OrderAboutVM instance,
      CitiesRepository citiesRepository) {
    instance.citiesRepository = citiesRepository;
  }
}
