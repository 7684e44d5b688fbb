/*
 * Builds NegotiationViewModel from three per-call arguments (order id, OrderControlAction and
 * initial NegotiationData) and five repositories for auth info, session, orders, order control and
 * settings. The repositories arrive as Providers stored at construction and resolved on every get,
 * so the graph bindings decide whether view models share them. get forwards everything to
 * newInstance in the constructor's order: the three runtime values first, then the repositories.
 * It does not implement Dagger's Factory because get needs arguments;
 * NegotiationViewModel_Factory_Impl adapts it to NegotiationViewModel.Factory.
 */
package ru.wz.android.orders.controlOrder.negotiation;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData;

public final class NegotiationViewModel_Factory {
  /**
   * Providers are kept rather than instances, so each repository is looked up per view model and
   * not once when the factory is created.
   */
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NegotiationViewModel_Factory(Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Resolves the five providers in field order and then constructs; a provider that throws aborts
   * creation before the constructor runs.
   */
  public NegotiationViewModel get(int orderId, OrderControlAction action,
      NegotiationData initialNegotiationData) {
    return newInstance(orderId, action, initialNegotiationData, authInfoRepositoryProvider.get(), sessionRepositoryProvider.get(), ordersRepositoryProvider.get(), orderControlRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Only stores the providers, so no repository is resolved until the first get.
   */
  public static NegotiationViewModel_Factory create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NegotiationViewModel_Factory(authInfoRepositoryProvider, sessionRepositoryProvider, ordersRepositoryProvider, orderControlRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Builds the view model from explicit dependencies without any provider; the argument order must
   * match the constructor.
   */
  public static NegotiationViewModel newInstance(int orderId, OrderControlAction action,
      NegotiationData initialNegotiationData, AuthInfoRepository authInfoRepository,
      SessionRepository sessionRepository, OrdersRepository ordersRepository,
      OrderControlRepository orderControlRepository, SettingsRepository settingsRepository) {
    return new NegotiationViewModel(orderId, action, initialNegotiationData, authInfoRepository, sessionRepository, ordersRepository, orderControlRepository, settingsRepository);
  }
}
