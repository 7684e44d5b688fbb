/*
 * Dagger member injector that fills twelve dependency fields on an OrderViewModel that already
 * exists: an aggregated order use case, a media player provider, and repositories for orders,
 * order control, order creation, session, settings, candidates, preferences, roster, user info and
 * push. Providers are stored once, through the constructor or the static create factory. Each
 * injectMembers call pulls one value from every Provider and passes it to a public static setter
 * that assigns the field. No state besides the twelve final Provider references is kept.
 */
package ru.wz.android.orders.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.media.MediaPlayerProvider;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;

/**
 * Final and holding nothing but its Providers, so one instance can inject any number of
 * OrderViewModel objects.
 */
public final class OrderViewModel_MembersInjector implements MembersInjector<OrderViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Named after the rosterRepository field it fills rather than after its UsersRosterRepository
   * type.
   */
  private final Provider<UsersRosterRepository> rosterRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  /**
   * A Provider of a MediaPlayerProvider, so get returns that MediaPlayerProvider object itself,
   * not a media player.
   */
  private final Provider<MediaPlayerProvider> mediaPlayerProvider;

  /**
   * Each parameter has a distinct Provider type argument, so passing two of them in swapped
   * positions fails to compile rather than crossing dependencies.
   */
  public OrderViewModel_MembersInjector(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UsersRosterRepository> rosterRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<MediaPlayerProvider> mediaPlayerProvider) {
    // Only stores references; no Provider get call happens until injectMembers runs.
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.candidatesRepositoryProvider = candidatesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.rosterRepositoryProvider = rosterRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it allocates a new injector
   * on every call.
   */
  public static MembersInjector<OrderViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UsersRosterRepository> rosterRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<MediaPlayerProvider> mediaPlayerProvider) {
    return new OrderViewModel_MembersInjector(ordersRepositoryProvider, orderAggregatedUseCaseProvider, orderControlRepositoryProvider, createOrderRepositoryProvider, sessionRepositoryProvider, settingsRepositoryProvider, candidatesRepositoryProvider, preferencesRepositoryProvider, rosterRepositoryProvider, userInfoRepositoryProvider, pushRepositoryProvider, mediaPlayerProvider);
  }

  /**
   * Injecting the same instance twice overwrites each field with whatever the Providers return the
   * second time.
   */
  @Override
  public void injectMembers(OrderViewModel instance) {
    // Values are requested in declaration order on each call, so a scoped Provider may return a
    // shared instance while an unscoped one may build a new one per injection. If any get throws,
    // fields assigned before it keep their new values and later ones are left unchanged.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderAggregatedUseCase(instance, orderAggregatedUseCaseProvider.get());
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectCandidatesRepository(instance, candidatesRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectRosterRepository(instance, rosterRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
    // The field receives the MediaPlayerProvider itself; nothing here calls it.
    injectMediaPlayerProvider(instance, mediaPlayerProvider.get());
  }

  /**
   * The setters assign fields directly, so each matching OrderViewModel field must be non-private
   * and reachable from this package; a null argument is stored without a check.
   */
  public static void injectOrdersRepository(OrderViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrderAggregatedUseCase(OrderViewModel instance,
      OrderAggregatedUseCase orderAggregatedUseCase) {
    instance.orderAggregatedUseCase = orderAggregatedUseCase;
  }

  public static void injectOrderControlRepository(OrderViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }

  public static void injectCreateOrderRepository(OrderViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectSessionRepository(OrderViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectSettingsRepository(OrderViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectCandidatesRepository(OrderViewModel instance,
      CandidatesRepository candidatesRepository) {
    instance.candidatesRepository = candidatesRepository;
  }

  public static void injectPreferencesRepository(OrderViewModel instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Like the other setters it can be called alone to set just this one field on an existing view
   * model.
   */
  public static void injectRosterRepository(OrderViewModel instance,
      UsersRosterRepository rosterRepository) {
    instance.rosterRepository = rosterRepository;
  }

  public static void injectUserInfoRepository(OrderViewModel instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectPushRepository(OrderViewModel instance,
      PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  public static void injectMediaPlayerProvider(OrderViewModel instance,
      MediaPlayerProvider mediaPlayerProvider) {
    // Last of the twelve setters; injectMembers calls them in the same order they are declared
    // here.
    instance.mediaPlayerProvider = mediaPlayerProvider;
  }
}
