/*
 * Builds OrderViewModel for a given order id from fourteen injected dependencies. The constructor
 * only stores a provider for each dependency. get(orderId) asks every provider for an instance at
 * call time and passes them, with the id, to newInstance. newInstance calls OrderViewModel's
 * constructor in a fixed argument order. create is a static way to build the factory, and
 * newInstance lets callers pass instances they have already resolved.
 */
package ru.wz.android.orders.order;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.media.MediaPlayerProvider;
import ru.wz.android.data.messages.ChatsRepository;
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

public final class OrderViewModel_Factory {
  /**
   * Each field holds a provider rather than an instance, so nothing is resolved until get is
   * called. Each call may receive a fresh or a shared instance, depending on how that binding is
   * scoped.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UsersRosterRepository> rosterRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  /**
   * This is a provider of MediaPlayerProvider. Calling get() on it yields the MediaPlayerProvider
   * object, which is passed on as one constructor argument.
   */
  private final Provider<MediaPlayerProvider> mediaPlayerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  /**
   * The parameters come in the same order as the fields and as OrderViewModel's constructor
   * arguments. Each is stored unchanged, and none is checked for null here.
   */
  public OrderViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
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
      Provider<MediaPlayerProvider> mediaPlayerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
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
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  /**
   * All fourteen providers are resolved left to right, in argument order, before the view model
   * exists; if any provider throws, no view model is built. Example: get(42) yields new
   * OrderViewModel(42, ordersRepository, chatsRepository, …, authInfoRepository), with each
   * repository fetched during this call.
   */
  public OrderViewModel get(int orderId) {
    return newInstance(orderId, ordersRepositoryProvider.get(), chatsRepositoryProvider.get(), orderAggregatedUseCaseProvider.get(), orderControlRepositoryProvider.get(), createOrderRepositoryProvider.get(), sessionRepositoryProvider.get(), settingsRepositoryProvider.get(), candidatesRepositoryProvider.get(), preferencesRepositoryProvider.get(), rosterRepositoryProvider.get(), userInfoRepositoryProvider.get(), pushRepositoryProvider.get(), mediaPlayerProvider.get(), authInfoRepositoryProvider.get());
  }

  /**
   * Static wrapper that returns a new factory holding the same fourteen providers.
   */
  public static OrderViewModel_Factory create(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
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
      Provider<MediaPlayerProvider> mediaPlayerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new OrderViewModel_Factory(ordersRepositoryProvider, chatsRepositoryProvider, orderAggregatedUseCaseProvider, orderControlRepositoryProvider, createOrderRepositoryProvider, sessionRepositoryProvider, settingsRepositoryProvider, candidatesRepositoryProvider, preferencesRepositoryProvider, rosterRepositoryProvider, userInfoRepositoryProvider, pushRepositoryProvider, mediaPlayerProvider, authInfoRepositoryProvider);
  }

  /**
   * Takes instances that are already resolved, so an OrderViewModel can be built without any
   * providers. The argument order must match OrderViewModel's constructor. Each dependency has its
   * own type, so swapping two of them would usually fail to compile rather than wire them wrongly.
   */
  public static OrderViewModel newInstance(int orderId, OrdersRepository ordersRepository,
      ChatsRepository chatsRepository, OrderAggregatedUseCase orderAggregatedUseCase,
      OrderControlRepository orderControlRepository, CreateOrderRepository createOrderRepository,
      SessionRepository sessionRepository, SettingsRepository settingsRepository,
      CandidatesRepository candidatesRepository, PreferencesRepository preferencesRepository,
      UsersRosterRepository rosterRepository, UserInfoRepository userInfoRepository,
      PushRepository pushRepository, MediaPlayerProvider mediaPlayerProvider,
      AuthInfoRepository authInfoRepository) {
    return new OrderViewModel(orderId, ordersRepository, chatsRepository, orderAggregatedUseCase, orderControlRepository, createOrderRepository, sessionRepository, settingsRepository, candidatesRepository, preferencesRepository, rosterRepository, userInfoRepository, pushRepository, mediaPlayerProvider, authInfoRepository);
  }
}
