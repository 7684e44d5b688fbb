/*
 * Sets four dependency fields on an already constructed ArbitrageViewModel under Dagger's
 * MembersInjector contract: the session, orders and order-control repositories and the arbitrage
 * use case. The constructor or create stores one provider per field and keeps no other state.
 * injectMembers fetches a value from each provider and passes it to the matching static setter.
 * Each static setter can also be called alone to set one field, for example to put in a test
 * double.
 */
package ru.wz.android.orders.controlOrder.arbitrage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;

public final class ArbitrageViewModel_MembersInjector implements MembersInjector<ArbitrageViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ArbitrageUseCase> arbitrageUseCaseProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public ArbitrageViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ArbitrageUseCase> arbitrageUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.arbitrageUseCaseProvider = arbitrageUseCaseProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  /**
   * Builds a new injector on each call; it keeps no state beyond the four providers, so one
   * injector can serve any number of view models.
   */
  public static MembersInjector<ArbitrageViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ArbitrageUseCase> arbitrageUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new ArbitrageViewModel_MembersInjector(sessionRepositoryProvider, ordersRepositoryProvider, arbitrageUseCaseProvider, orderControlRepositoryProvider);
  }

  /**
   * Fields are filled in the order session, orders, use case, order control. If one provider's
   * get() throws, the fields before it stay set and the later ones keep their earlier values.
   */
  @Override
  public void injectMembers(ArbitrageViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectArbitrageUseCase(instance, arbitrageUseCaseProvider.get());
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
  }

  public static void injectSessionRepository(ArbitrageViewModel instance,
      SessionRepository sessionRepository) {
    // Plain field assignment, so the field must be reachable from this package. A null argument is
    // stored as is, and a null instance raises NullPointerException.
    instance.sessionRepository = sessionRepository;
  }

  public static void injectOrdersRepository(ArbitrageViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectArbitrageUseCase(ArbitrageViewModel instance,
      ArbitrageUseCase arbitrageUseCase) {
    instance.arbitrageUseCase = arbitrageUseCase;
  }

  public static void injectOrderControlRepository(ArbitrageViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }
}
