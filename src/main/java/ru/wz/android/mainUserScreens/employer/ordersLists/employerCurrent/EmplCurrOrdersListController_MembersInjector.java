/*
 * Fills the two injected fields of EmplCurrOrdersListController from Providers. injectMembers asks
 * each provider for an instance at call time, the orders provider first and then the user info
 * repository, and assigns them directly. That works because the fields are protected and this
 * class shares their package. The static inject methods each set one field and can be called on
 * their own.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class EmplCurrOrdersListController_MembersInjector implements MembersInjector<EmplCurrOrdersListController> {
  private final Provider<OrdersProvider> ordersProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public EmplCurrOrdersListController_MembersInjector(Provider<OrdersProvider> ordersProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.ordersProvider = ordersProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<EmplCurrOrdersListController> create(
      Provider<OrdersProvider> ordersProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new EmplCurrOrdersListController_MembersInjector(ordersProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(EmplCurrOrdersListController instance) {
    injectOrdersProvider(instance, ordersProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  public static void injectOrdersProvider(EmplCurrOrdersListController instance,
      OrdersProvider ordersProvider) {
    instance.ordersProvider = ordersProvider;
  }

  public static void injectUserInfoRepository(EmplCurrOrdersListController instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
