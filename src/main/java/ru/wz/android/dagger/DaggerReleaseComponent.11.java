package ru.wz.android.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.wz.android.app.SynchronizationWorker;
import ru.wz.android.app.SynchronizationWorker_MembersInjector;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.candidates.CandidatesForListUseCase;
import ru.wz.android.data.candidates.CandidatesForListUseCase_MembersInjector;
import ru.wz.android.data.candidates.CandidatesHistoryUseCase;
import ru.wz.android.data.candidates.CandidatesHistoryUseCase_MembersInjector;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.messages.ChatSelectorUseCase;
import ru.wz.android.data.messages.ChatSelectorUseCase_MembersInjector;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase;
import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase_MembersInjector;
import ru.wz.android.data.orderControl.completion.CompletionUseCase;
import ru.wz.android.data.orderControl.completion.CompletionUseCase_MembersInjector;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.orders.lists.EmployerCurrentAggregatedUseCase;
import ru.wz.android.data.orders.lists.EmployerCurrentAggregatedUseCase_MembersInjector;
import ru.wz.android.data.orders.lists.EmployerHistoryAggregatedUseCase;
import ru.wz.android.data.orders.lists.EmployerHistoryAggregatedUseCase_MembersInjector;
import ru.wz.android.data.orders.lists.WorkerCurrentAggregatedUseCase;
import ru.wz.android.data.orders.lists.WorkerCurrentAggregatedUseCase_MembersInjector;
import ru.wz.android.data.orders.lists.WorkerHistoryAggregatedUseCase;
import ru.wz.android.data.orders.lists.WorkerHistoryAggregatedUseCase_MembersInjector;
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase;
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase_MembersInjector;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.NotifiesListUseCase;
import ru.wz.android.data.repositories.NotifiesListUseCase_MembersInjector;
import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.data.socket.uiChangeHandlers.CandidatesHandler;
import ru.wz.android.data.socket.uiChangeHandlers.CandidatesHandler_MembersInjector;
import ru.wz.android.data.socket.uiChangeHandlers.CustomerPaymentSubscriptionHandler;
import ru.wz.android.data.socket.uiChangeHandlers.CustomerPaymentSubscriptionHandler_MembersInjector;
import ru.wz.android.data.socket.uiChangeHandlers.CustomerSafeDealPaymentSubscriptionHandler;
import ru.wz.android.data.socket.uiChangeHandlers.CustomerSafeDealPaymentSubscriptionHandler_MembersInjector;
import ru.wz.android.data.socket.uiChangeHandlers.MessagesChangeHandler;
import ru.wz.android.data.socket.uiChangeHandlers.MessagesChangeHandler_MembersInjector;
import ru.wz.android.data.socket.uiChangeHandlers.MyOrdersListChangeHandler;
import ru.wz.android.data.socket.uiChangeHandlers.MyOrdersListChangeHandler_MembersInjector;
import ru.wz.android.data.socket.uiChangeHandlers.NotificationListChangedHandler;
import ru.wz.android.data.socket.uiChangeHandlers.NotificationListChangedHandler_MembersInjector;
import ru.wz.android.data.socket.uiChangeHandlers.OrderChangeHandler;
import ru.wz.android.data.socket.uiChangeHandlers.OrderChangeHandler_MembersInjector;
import ru.wz.android.data.socket.uiChangeHandlers.OrderOperativesHandler;
import ru.wz.android.data.socket.uiChangeHandlers.OrderOperativesHandler_MembersInjector;
import ru.wz.android.data.socket.uiChangeHandlers.UserChangeHandler;
import ru.wz.android.data.socket.uiChangeHandlers.UserChangeHandler_MembersInjector;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.notification.NotificationBarProvider;
import ru.wz.android.notification.NotificationDismissBroadcastReceiver;
import ru.wz.android.notification.NotificationDismissBroadcastReceiver_MembersInjector;
import ru.wz.android.notification.NotificationReadBroadcastReceiver;
import ru.wz.android.notification.NotificationReadBroadcastReceiver_MembersInjector;
import ru.wz.android.notification.NotificationReplyBroadcastReceiver;
import ru.wz.android.notification.NotificationReplyBroadcastReceiver_MembersInjector;
import ru.wz.android.notification.handlers.ChatNotificationHandler;
import ru.wz.android.notification.handlers.ChatNotificationHandler_MembersInjector;
import ru.wz.android.notification.handlers.DefaultNotificationHandler;
import ru.wz.android.notification.handlers.DefaultNotificationHandler_MembersInjector;
import ru.wz.android.shared.NetworkErrorPresenter;
import ru.wz.android.shared.NetworkErrorPresenter_MembersInjector;
import ru.wz.android.shared.starters.CreateOrderStarter;
import ru.wz.android.shared.starters.CreateOrderStarter_MembersInjector;
import ru.wz.android.utils.RateAppUtils;
import ru.wz.android.utils.RateAppUtils_MembersInjector;

/**
 * ReleaseComponent backed by Dagger providers. Each inject method fills the members of an instance
 * the caller already constructed, then returns that same object. Dependencies are fetched with
 * Provider.get() at the moment of injection. Whether two targets receive the same repository
 * object is decided by the provider, not by this class.
 */
public final class DaggerReleaseComponent implements ReleaseComponent {

  /**
   * One provider per binding, shared by every inject method that needs that type. Changing how one
   * is obtained affects all of its users at once.
   */
  private Provider<NotificationBarProvider> provideNotificationBarProvider;
  private Provider<SocketProvider> provideSocketProvider;
  private Provider<OrdersRepository> provideOrdersRepositoryProvider;
  private Provider<CandidatesRepository> provideCandidatesRepositoryProvider;
  private Provider<UsersRosterRepository> provideUsersRosterRepositoryProvider;
  private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;
  private Provider<NetworkProvider> provideNetworkProvider;
  private Provider<PushRepository> providePushRepositoryProvider;
  private Provider<AuthInfoProvider> provideAuthInfoProvider;
  private Provider<NotifyRepository> provideNotifyRepositoryProvider;
  /**
   * Supplies the Integer that NetworkErrorPresenter receives as its minimum count.
   */
  private Provider<Integer> provideErrorPresenterAttemptsProvider;
  private Provider<CreateOrderRepository> provideCreateOrderRepositoryProvider;
  private Provider<SessionRepository> provideSessionRepositoryProvider;
  private Provider<ChatsRepository> provideChatsRepositoryProvider;
  private Provider<CitiesRepository> provideCitiesRepositoryProvider;
  private Provider<FinancesRepository> provideFinancesRepositoryProvider;
  private Provider<OrderControlRepository> provideOrderControlRepositoryProvider;
  private Provider<PreferencesRepository> providePreferencesRepositoryProvider;
  private Provider<MessagesRepository> provideMessagesRepositoryProvider;
  private Provider<SettingsRepository> provideSettingsRepositoryProvider;
  private Provider<OrderOperativesRepository> provideOrderOperativesRepositoryProvider;
  private Provider<VacanciesRepository> provideVacanciesRepositoryProvider;

  /**
   * Members are set one call at a time in the order written. If any get() throws, the exception
   * propagates and the instance is left with only the earlier members set. The same holds for
   * every inject method below.
   */
  private CandidatesForListUseCase injectCandidatesForListUseCase(CandidatesForListUseCase instance) {
    CandidatesForListUseCase_MembersInjector.injectCandidatesRepository(instance, provideCandidatesRepositoryProvider.get());
    CandidatesForListUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    CandidatesForListUseCase_MembersInjector.injectRosterRepository(instance, provideUsersRosterRepositoryProvider.get());
    return instance;
  }

  private CandidatesHistoryUseCase injectCandidatesHistoryUseCase(CandidatesHistoryUseCase instance) {
    CandidatesHistoryUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    CandidatesHistoryUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    return instance;
  }

  private NotifiesListUseCase injectNotifiesListUseCase(NotifiesListUseCase instance) {
    NotifiesListUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    NotifiesListUseCase_MembersInjector.injectNotifyRepository(instance, provideNotifyRepositoryProvider.get());
    NotifiesListUseCase_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    NotifiesListUseCase_MembersInjector.injectVacanciesRepository(instance, provideVacanciesRepositoryProvider.get());
    return instance;
  }

  private ChatSelectorUseCase injectChatSelectorUseCase(ChatSelectorUseCase instance) {
    ChatSelectorUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    ChatSelectorUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    ChatSelectorUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * Needs five repositories. The history variant below uses only orders, user info and chats, so a
   * new dependency has to be added to each variant on its own.
   */
  private EmployerCurrentAggregatedUseCase injectEmployerCurrentAggregatedUseCase(EmployerCurrentAggregatedUseCase instance) {
    EmployerCurrentAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    EmployerCurrentAggregatedUseCase_MembersInjector.injectOrderOperativesRepository(instance, provideOrderOperativesRepositoryProvider.get());
    EmployerCurrentAggregatedUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    EmployerCurrentAggregatedUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    EmployerCurrentAggregatedUseCase_MembersInjector.injectCandidatesRepository(instance, provideCandidatesRepositoryProvider.get());
    return instance;
  }

  private EmployerHistoryAggregatedUseCase injectEmployerHistoryAggregatedUseCase(EmployerHistoryAggregatedUseCase instance) {
    EmployerHistoryAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    EmployerHistoryAggregatedUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    EmployerHistoryAggregatedUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    return instance;
  }

  /**
   * Unlike the other order-list use cases, this one takes the cities repository and no user-info
   * or chats repository.
   */
  private WorkerOpenAggregatedUseCase injectWorkerOpenAggregatedUseCase(WorkerOpenAggregatedUseCase instance) {
    WorkerOpenAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    WorkerOpenAggregatedUseCase_MembersInjector.injectCitiesRepository(instance, provideCitiesRepositoryProvider.get());
    return instance;
  }

  /**
   * Same dependency set as the employer current-orders use case. The two are listed separately, so
   * a change to one does not reach the other.
   */
  private WorkerCurrentAggregatedUseCase injectWorkerCurrentAggregatedUseCase(WorkerCurrentAggregatedUseCase instance) {
    WorkerCurrentAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    WorkerCurrentAggregatedUseCase_MembersInjector.injectOrderOperativesRepository(instance, provideOrderOperativesRepositoryProvider.get());
    WorkerCurrentAggregatedUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    WorkerCurrentAggregatedUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    WorkerCurrentAggregatedUseCase_MembersInjector.injectCandidatesRepository(instance, provideCandidatesRepositoryProvider.get());
    return instance;
  }

  private WorkerHistoryAggregatedUseCase injectWorkerHistoryAggregatedUseCase(WorkerHistoryAggregatedUseCase instance) {
    WorkerHistoryAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    WorkerHistoryAggregatedUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    WorkerHistoryAggregatedUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    return instance;
  }

  private CompletionUseCase injectCompletionUseCase(CompletionUseCase instance) {
    CompletionUseCase_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    return instance;
  }

  /**
   * Besides the order-control repository, the arbitrage use case also takes the network provider.
   * The completion use case above takes only the repository.
   */
  private ArbitrageUseCase injectArbitrageUseCase(ArbitrageUseCase instance) {
    ArbitrageUseCase_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    ArbitrageUseCase_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private CreateOrderStarter injectCreateOrderStarter(CreateOrderStarter instance) {
    CreateOrderStarter_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
    return instance;
  }

  /**
   * The value is fetched on every injection, so each presenter gets whatever the provider yields
   * at that time.
   */
  private NetworkErrorPresenter injectNetworkErrorPresenter(NetworkErrorPresenter instance) {
    NetworkErrorPresenter_MembersInjector.injectMinCount(instance, provideErrorPresenterAttemptsProvider.get());
    return instance;
  }

  /**
   * Both notification handlers take the same NotificationBarProvider binding through their
   * setter-style injectors.
   */
  private DefaultNotificationHandler injectDefaultNotificationHandler(DefaultNotificationHandler instance) {
    DefaultNotificationHandler_MembersInjector.injectSetBarProvider(instance, provideNotificationBarProvider.get());
    return instance;
  }

  private ChatNotificationHandler injectChatNotificationHandler(ChatNotificationHandler instance) {
    ChatNotificationHandler_MembersInjector.injectSetBarProvider(instance, provideNotificationBarProvider.get());
    return instance;
  }

  /**
   * The socket change handlers each receive only the repository they write to. OrderChangeHandler
   * and MyOrdersListChangeHandler both take the orders repository.
   */
  private OrderChangeHandler injectOrderChangeHandler(OrderChangeHandler instance) {
    OrderChangeHandler_MembersInjector.injectSetOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    return instance;
  }

  /**
   * Needs both session and finances. The two payment-subscription handlers below take only
   * finances.
   */
  private UserChangeHandler injectUserChangeHandler(UserChangeHandler instance) {
    UserChangeHandler_MembersInjector.injectSetSessionRepository(instance, provideSessionRepositoryProvider.get());
    UserChangeHandler_MembersInjector.injectSetFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  private CandidatesHandler injectCandidatesHandler(CandidatesHandler instance) {
    CandidatesHandler_MembersInjector.injectSetCandidatesRepository(instance, provideCandidatesRepositoryProvider.get());
    return instance;
  }

  private OrderOperativesHandler injectOrderOperativesHandler(OrderOperativesHandler instance) {
    OrderOperativesHandler_MembersInjector.injectSetOrdersOperativesRepository(instance, provideOrderOperativesRepositoryProvider.get());
    return instance;
  }

  private MyOrdersListChangeHandler injectMyOrdersListChangeHandler(MyOrdersListChangeHandler instance) {
    MyOrdersListChangeHandler_MembersInjector.injectSetOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    return instance;
  }

  private MessagesChangeHandler injectMessagesChangeHandler(MessagesChangeHandler instance) {
    MessagesChangeHandler_MembersInjector.injectSetMessagesRepository(instance, provideMessagesRepositoryProvider.get());
    return instance;
  }

  private CustomerPaymentSubscriptionHandler injectCustomerPaymentSubscriptionHandler(CustomerPaymentSubscriptionHandler instance) {
    CustomerPaymentSubscriptionHandler_MembersInjector.injectSetFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  private CustomerSafeDealPaymentSubscriptionHandler injectCustomerSafeDealPaymentSubscriptionHandler(CustomerSafeDealPaymentSubscriptionHandler instance) {
    CustomerSafeDealPaymentSubscriptionHandler_MembersInjector.injectSetFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  private NotificationListChangedHandler injectNotificationListChangedHandler(NotificationListChangedHandler instance) {
    NotificationListChangedHandler_MembersInjector.injectSetNotifyRepository(instance, provideNotifyRepositoryProvider.get());
    return instance;
  }

  /**
   * The reply, read and dismiss receivers all depend only on the push repository. A receiver must
   * be injected before it uses that field.
   */
  private NotificationReplyBroadcastReceiver injectNotificationReplyBroadcastReceiver(NotificationReplyBroadcastReceiver instance) {
    NotificationReplyBroadcastReceiver_MembersInjector.injectPushRepository(instance, providePushRepositoryProvider.get());
    return instance;
  }

  private NotificationReadBroadcastReceiver injectNotificationReadBroadcastReceiver(NotificationReadBroadcastReceiver instance) {
    NotificationReadBroadcastReceiver_MembersInjector.injectPushRepository(instance, providePushRepositoryProvider.get());
    return instance;
  }

  private NotificationDismissBroadcastReceiver injectNotificationDismissBroadcastReceiver(NotificationDismissBroadcastReceiver instance) {
    NotificationDismissBroadcastReceiver_MembersInjector.injectPushRepository(instance, providePushRepositoryProvider.get());
    return instance;
  }

  private RateAppUtils injectRateAppUtils(RateAppUtils instance) {
    RateAppUtils_MembersInjector.injectSetPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Pulls four bindings: session, socket, auth info and network. Any of these providers that
   * throws leaves the worker partly injected.
   */
  private SynchronizationWorker injectSynchronizationWorker(SynchronizationWorker instance) {
    SynchronizationWorker_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    SynchronizationWorker_MembersInjector.injectSocketProvider(instance, provideSocketProvider.get());
    SynchronizationWorker_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    SynchronizationWorker_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * Collects module instances before build(). Every setter rejects null through
   * Preconditions.checkNotNull, which throws NullPointerException. Calling a setter twice keeps
   * the last value. Order of setter calls does not matter, since build() checks all fields
   * together.
   */
  public static final class Builder {
    private ControllerModule controllerModule;

    private RepositoryModule repositoryModule;

    private ReleaseNetworkModule releaseNetworkModule;

    private BasicConfigModule basicConfigModule;

    private BaseNetworkModule baseNetworkModule;

    private DataModule dataModule;

    private ReleaseConfigModule releaseConfigModule;

    private DomainModule domainModule;

    /**
     * Private so a Builder can only be created from within this class.
     */
    private Builder() {
    }

    /**
     * repositoryModule and dataModule are the only modules with no default. If either is missing,
     * build throws IllegalStateException naming that module's class. Every other module falls back
     * to a new instance made with its no-argument constructor. The defaults are written into this
     * builder, so a second build() reuses the same module objects.
     */
    public ReleaseComponent build() {
      if (controllerModule == null) {
        this.controllerModule = new ControllerModule();
      }
      // Required module: there is no fallback, so a caller that forgets repositoryModule(...)
      // fails here rather than at first injection.
      if (repositoryModule == null) {
        throw new IllegalStateException(RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (releaseNetworkModule == null) {
        this.releaseNetworkModule = new ReleaseNetworkModule();
      }
      if (basicConfigModule == null) {
        this.basicConfigModule = new BasicConfigModule();
      }
      if (baseNetworkModule == null) {
        this.baseNetworkModule = new BaseNetworkModule();
      }
      // Required module, checked like repositoryModule above.
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (releaseConfigModule == null) {
        this.releaseConfigModule = new ReleaseConfigModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      // Each call hands the builder's current module fields to a new component. Two components
      // built from one builder share module instances but not their provider fields.
      return new DaggerReleaseComponent(this);
    }

    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Must be called before build(); see the required-module check there.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder controllerModule(ControllerModule controllerModule) {
      this.controllerModule = Preconditions.checkNotNull(controllerModule);
      return this;
    }

    /**
     * Must be called before build(); see the required-module check there.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder releaseConfigModule(ReleaseConfigModule releaseConfigModule) {
      this.releaseConfigModule = Preconditions.checkNotNull(releaseConfigModule);
      return this;
    }

    public Builder basicConfigModule(BasicConfigModule basicConfigModule) {
      this.basicConfigModule = Preconditions.checkNotNull(basicConfigModule);
      return this;
    }

    public Builder releaseNetworkModule(ReleaseNetworkModule releaseNetworkModule) {
      this.releaseNetworkModule = Preconditions.checkNotNull(releaseNetworkModule);
      return this;
    }

    public Builder baseNetworkModule(BaseNetworkModule baseNetworkModule) {
      this.baseNetworkModule = Preconditions.checkNotNull(baseNetworkModule);
      return this;
    }
  }
}
