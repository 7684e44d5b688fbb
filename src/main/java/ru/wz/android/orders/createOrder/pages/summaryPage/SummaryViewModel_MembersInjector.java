/*
 * Dagger member injector that fills four repository fields of a SummaryViewModel that already
 * exists. The constructor, or the static create factory, stores one Provider per dependency. Each
 * injectMembers call then asks every Provider for a value and hands it to a static setter, which
 * writes the matching field directly. The setters are public and static, so they can also be
 * called one at a time without an injector instance.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class SummaryViewModel_MembersInjector implements MembersInjector<SummaryViewModel> {
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public SummaryViewModel_MembersInjector(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  public static MembersInjector<SummaryViewModel> create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new SummaryViewModel_MembersInjector(createOrderRepositoryProvider, userInfoRepositoryProvider, citiesRepositoryProvider, ordersRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryViewModel instance) {
    // Each call fetches values anew from the Providers, so whether a repository is shared or fresh
    // depends on how each Provider is scoped. If a get throws, fields set before it stay set and
    // later ones stay untouched.
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * Direct field assignment requires the target field to be non-private and visible from this
   * package; a null argument is stored as is.
   */
  public static void injectCreateOrderRepository(SummaryViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectUserInfoRepository(SummaryViewModel instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectCitiesRepository(SummaryViewModel instance,
      CitiesRepository citiesRepository) {
    instance.citiesRepository = citiesRepository;
  }

  public static void injectOrdersRepository(SummaryViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }
}
