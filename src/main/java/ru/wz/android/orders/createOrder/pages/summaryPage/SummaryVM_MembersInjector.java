/*
 * Fills six repository fields of an already constructed SummaryVM from Providers. The providers
 * are stored when the injector is built, through the constructor or the static create factory.
 * They are asked for values only when injectMembers runs, so each injection gets whatever instance
 * each provider yields at that moment. injectMembers passes each value to a matching static inject
 * method that assigns the field directly, and those methods can also be called alone to set a
 * single field. Because the fields are assigned from another class in this package, SummaryVM's
 * fields cannot be private.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.createOrder.CreateOrderRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class SummaryVM_MembersInjector implements MembersInjector<SummaryVM> {
  /**
   * Providers are kept instead of values so that instances are obtained at injection time, not
   * when the injector is built.
   */
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public SummaryVM_MembersInjector(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface type.
   */
  public static MembersInjector<SummaryVM> create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new SummaryVM_MembersInjector(
        createOrderRepositoryProvider,
        settingsRepositoryProvider,
        sessionRepositoryProvider,
        userInfoRepositoryProvider,
        citiesRepositoryProvider,
        ordersRepositoryProvider);
  }

  /**
   * Fields are set in a fixed order, with one get() per provider per call. If a provider throws,
   * the fields before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(SummaryVM instance) {
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field, and calling it again
   * overwrites the earlier value.
   */
  public static void injectCreateOrderRepository(SummaryVM instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectSettingsRepository(SummaryVM instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectSessionRepository(SummaryVM instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectUserInfoRepository(SummaryVM instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectCitiesRepository(SummaryVM instance,
      CitiesRepository citiesRepository) {
    instance.citiesRepository = citiesRepository;
  }

  public static void injectOrdersRepository(SummaryVM instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }
}
