/*
 * Builds ApproveViewModel instances that need an order ID known only at call time together with
 * six repository and use-case dependencies. The factory stores one Provider per dependency;
 * get(orderId) pulls a value from each provider and hands them, with the ID, to newInstance, which
 * calls the constructor. Because its get takes the ID as an argument, it cannot serve as a plain
 * Factory, so ApproveViewModel_Factory_Impl wraps it behind ApproveViewModel.Factory.
 */
package ru.wz.android.orders.controlOrder.approve;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class ApproveViewModel_Factory {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called, so building the factory
   * creates no repositories.
   */
  public ApproveViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  public ApproveViewModel get(int orderId) {
    // Each call makes a new view model and asks every provider again; the orderId passes through
    // unchanged, so get(42) yields a view model built for order 42.
    return newInstance(orderId, settingsRepositoryProvider.get(), userInfoRepositoryProvider.get(), ordersRepositoryProvider.get(), orderAggregatedUseCaseProvider.get(), orderControlRepositoryProvider.get(), authInfoRepositoryProvider.get());
  }

  /**
   * Static entry point taking the providers in the same order as the constructor, so code wiring
   * them must keep that order.
   */
  public static ApproveViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new ApproveViewModel_Factory(settingsRepositoryProvider, userInfoRepositoryProvider, ordersRepositoryProvider, orderAggregatedUseCaseProvider, orderControlRepositoryProvider, authInfoRepositoryProvider);
  }

  public static ApproveViewModel newInstance(int orderId, SettingsRepository settingsRepository,
      UserInfoRepository userInfoRepository, OrdersRepository ordersRepository,
      OrderAggregatedUseCase orderAggregatedUseCase,
      OrderControlRepository orderControlRepository, AuthInfoRepository authInfoRepository) {
    return new ApproveViewModel(orderId, settingsRepository, userInfoRepository, ordersRepository, orderAggregatedUseCase, orderControlRepository, authInfoRepository);
  }
}
