/*
 * Fills seven fields of an already constructed ApproveViewModel: six repositories and an
 * OrderAggregatedUseCase. Each dependency comes from its own Dagger Provider, stored at
 * construction; injectMembers pulls one value from each provider and passes it to a matching
 * static inject method, which assigns the field directly. The view model's fields must therefore
 * stay visible to this package.
 */
package ru.wz.android.orders.controlOrder.approve;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

@SuppressWarnings("WeakerAccess")
public final class ApproveViewModel_MembersInjector implements MembersInjector<ApproveViewModel> {
  /**
   * One provider per injected field; each is asked for a value only inside injectMembers, not when
   * this injector is built.
   */
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  /**
   * Parameter order matches create and the field order; since each Provider has a distinct type
   * argument, passing them in the wrong order fails to compile rather than crossing dependencies.
   */
  public ApproveViewModel_MembersInjector(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  /**
   * Static factory equal to calling the constructor, returned as MembersInjector<ApproveViewModel>
   * so callers hold only the interface type.
   */
  public static MembersInjector<ApproveViewModel> create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new ApproveViewModel_MembersInjector(
        authInfoRepositoryProvider, 
        settingsRepositoryProvider, 
        sessionRepositoryProvider, 
        userInfoRepositoryProvider, 
        ordersRepositoryProvider, 
        orderAggregatedUseCaseProvider, 
        orderControlRepositoryProvider);
  }

  @Override
  public void injectMembers(ApproveViewModel instance) {
    // Fields are filled one after another in this order; if a provider's get throws, the fields
    // assigned before it keep their new values and the rest keep whatever they held.
    injectAuthInfoRepository(instance, authInfoRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderAggregatedUseCase(instance, orderAggregatedUseCaseProvider.get());
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
  }

  /**
   * Each static inject method sets exactly one field and can be called on its own to set or
   * replace a single dependency without touching the others.
   */
  public static void injectAuthInfoRepository(ApproveViewModel instance,
      AuthInfoRepository authInfoRepository) {
    instance.authInfoRepository = authInfoRepository;
  }

  public static void injectSettingsRepository(ApproveViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectSessionRepository(ApproveViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectUserInfoRepository(ApproveViewModel instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectOrdersRepository(ApproveViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrderAggregatedUseCase(ApproveViewModel instance,
      OrderAggregatedUseCase orderAggregatedUseCase) {
    instance.orderAggregatedUseCase = orderAggregatedUseCase;
  }

  /**
   * Last of the seven assignments; a new dependency on the view model would need its own provider
   * field, constructor and create parameter, injectMembers call and inject method here.
   */
  public static void injectOrderControlRepository(ApproveViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }
}
