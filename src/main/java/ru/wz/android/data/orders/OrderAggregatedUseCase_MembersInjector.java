/*
 * Wires an OrderAggregatedUseCase with the three sources it reads from: the orders, user info and
 * cities repositories. Each source has its own Provider, stored at construction and queried only
 * inside injectMembers. injectMembers passes the results to the static setters in a fixed order.
 * The setters write non-private fields of the use case directly, without null checks.
 */
package ru.wz.android.data.orders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class OrderAggregatedUseCase_MembersInjector implements MembersInjector<OrderAggregatedUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public OrderAggregatedUseCase_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  public static MembersInjector<OrderAggregatedUseCase> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new OrderAggregatedUseCase_MembersInjector(ordersRepositoryProvider, userInfoRepositoryProvider, citiesRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderAggregatedUseCase instance) {
    // The order is orders, user info, cities. If a later get() throws, the earlier fields are
    // already set, so the instance can be left partly filled.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
  }

  public static void injectOrdersRepository(OrderAggregatedUseCase instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectUserInfoRepository(OrderAggregatedUseCase instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  /**
   * Static like the other setters, so a caller can replace only the cities repository on an
   * existing instance.
   */
  public static void injectCitiesRepository(OrderAggregatedUseCase instance,
      CitiesRepository citiesRepository) {
    instance.citiesRepository = citiesRepository;
  }
}
