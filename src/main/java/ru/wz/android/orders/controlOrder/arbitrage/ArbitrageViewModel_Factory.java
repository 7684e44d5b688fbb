/*
 * Builds ArbitrageViewModel from two runtime values, orderId and the imEmployer flag, plus five
 * dependencies read from providers: the application, SessionRepository, OrdersRepository,
 * ArbitrageUseCase and OrderControlRepository. ArbitrageViewModel_Factory_Impl calls get. get
 * resolves each provider and passes everything to newInstance, which holds the only constructor
 * call. The class does not implement Dagger's Factory, because the two runtime values cannot come
 * from the graph.
 */
package ru.wz.android.orders.controlOrder.arbitrage;

import android.app.Application;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;

public final class ArbitrageViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ArbitrageUseCase> arbitrageUseCaseProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public ArbitrageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ArbitrageUseCase> arbitrageUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.arbitrageUseCaseProvider = arbitrageUseCaseProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  /**
   * Providers are resolved once per call, in field order. Each call returns a new view model, even
   * when orderId repeats.
   */
  public ArbitrageViewModel get(int orderId, boolean imEmployer) {
    return newInstance(orderId, imEmployer, applicationProvider.get(), sessionRepositoryProvider.get(), ordersRepositoryProvider.get(), arbitrageUseCaseProvider.get(), orderControlRepositoryProvider.get());
  }

  public static ArbitrageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ArbitrageUseCase> arbitrageUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new ArbitrageViewModel_Factory(applicationProvider, sessionRepositoryProvider, ordersRepositoryProvider, arbitrageUseCaseProvider, orderControlRepositoryProvider);
  }

  /**
   * Parameter order mirrors the ArbitrageViewModel constructor. When adding a dependency, update
   * the field, the constructor, create, get and this method together, or the arguments will no
   * longer line up.
   */
  public static ArbitrageViewModel newInstance(int orderId, boolean imEmployer, Application app,
      SessionRepository sessionRepository, OrdersRepository ordersRepository,
      ArbitrageUseCase arbitrageUseCase, OrderControlRepository orderControlRepository) {
    return new ArbitrageViewModel(orderId, imEmployer, app, sessionRepository, ordersRepository, arbitrageUseCase, orderControlRepository);
  }
}
