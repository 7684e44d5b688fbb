package ru.wz.android.dagger;

import javax.inject.Provider;
import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.authorization.AuthorizationController_MembersInjector;
import ru.wz.android.badges.BadgesController;
import ru.wz.android.badges.BadgesController_MembersInjector;
import ru.wz.android.chat.ChatInteractor;
import ru.wz.android.chat.ChatInteractor_MembersInjector;
import ru.wz.android.chat.MessagesController;
import ru.wz.android.chat.MessagesController_MembersInjector;
import ru.wz.android.chat.adapters.flexibleItems.MessageInteractor;
import ru.wz.android.chat.adapters.flexibleItems.MessageInteractor_MembersInjector;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.data.CommunicationRateProvider;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.authorization.AuthInfoRepository_MembersInjector;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.communicationRate.CommunicationRateRepository;
import ru.wz.android.data.englishTasks.EnglishTasksRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.media.MediaPlayerProvider;
import ru.wz.android.data.media.MediaRecorderProvider;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.ChatsRepository_MembersInjector;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.messages.MessagesRepository_MembersInjector;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.session.SessionRepository_MembersInjector;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.data.status.StatusRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.finances.refill.FinancesRefillInteractor;
import ru.wz.android.finances.refill.FinancesRefillInteractor_MembersInjector;
import ru.wz.android.home.HomeNotificationViewModel;
import ru.wz.android.home.HomeNotificationViewModel_MembersInjector;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController_Factory;
import ru.wz.android.home.moreScreen.englishKnowledge.EnglishKnowledgeViewModel;
import ru.wz.android.home.moreScreen.englishKnowledge.EnglishKnowledgeViewModel_MembersInjector;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.NetworkResponsesController;
import ru.wz.android.network.NetworkResponsesController_MembersInjector;
import ru.wz.android.orders.ordernew.NecessaryStepViewModel;
import ru.wz.android.orders.ordernew.NecessaryStepViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.current.WorkerCurrentViewModel;
import ru.wz.android.ordersLists.worker.current.WorkerCurrentViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.history.WorkerHistoryViewModel;
import ru.wz.android.ordersLists.worker.history.WorkerHistoryViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.AbstractNecessaryStepViewModel_MembersInjector;
import ru.wz.android.shared.DeviceInfoInteractor;
import ru.wz.android.shared.DeviceInfoInteractor_MembersInjector;
import ru.wz.android.shared.LogoutInteractor;
import ru.wz.android.shared.LogoutInteractor_MembersInjector;
import ru.wz.android.shared.requestcontrol.RequestControlInteractor;
import ru.wz.android.shared.requestcontrol.RequestControlInteractor_MembersInjector;
import ru.wz.android.shared.status.ServerMaintenanceViewModel;
import ru.wz.android.shared.status.ServerMaintenanceViewModel_MembersInjector;
import ru.wz.android.shared.status.SocketStateViewModel;
import ru.wz.android.shared.status.SocketStateViewModel_MembersInjector;
import ru.wz.android.userinfo.FeedbacksViewModel;
import ru.wz.android.userinfo.FeedbacksViewModel_MembersInjector;
import ru.wz.android.userinfo.fragments.base.InfoPageViewModel;
import ru.wz.android.userinfo.fragments.base.InfoPageViewModel_MembersInjector;

/**
 * Component behind ReleaseComponent. It keeps one Provider per binding, and each private inject
 * method fills the members of an instance someone else already built, then returns that same
 * instance so the caller can use the result directly. Whether two injected objects share one
 * dependency is decided by the Provider's get(), not by the methods here.
 */
public final class DaggerReleaseComponent implements ReleaseComponent {
  /**
   * Every inject method calls get() on these fields, so all of them must be assigned before the
   * first injection. A field that is still null fails with NullPointerException at its get() call.
   */
  private Provider<PreferencesProvider> providePreferencesProvider;

  private Provider<SessionProvider> provideSessionProvider;

  private Provider<NetworkProvider> provideNetworkProvider;

  private Provider<DeviceInfoProvider> providerDeviceInfoProvider;

  private Provider<AuthInfoProvider> provideAuthInfoProvider;

  private Provider<MessagesProvider> provideMessagesProvider;

  private Provider<FilesProvider> provideFilesProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

  private Provider<MessagesRepository> provideMessagesRepositoryProvider;

  private Provider<FilesRepository> provideFilesRepositoryProvider;

  private Provider<AuthInfoRepository> provideAuthInfoRepositoryProvider;

  private Provider<ChatsRepository> provideChatsRepositoryProvider;

  private Provider<CandidatesRepository> provideCandidatesRepositoryProvider;

  private Provider<OrdersRepository> provideOrdersRepositoryProvider;

  private Provider<CreateOrderRepository> provideCreateOrderRepositoryProvider;

  private Provider<CreateVacancyRepository> provideCreateVacancyRepositoryProvider;

  private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

  private Provider<DeletedOrdersRepository> provideDeletedOrdersRepositoryProvider;

  private Provider<FinancesRepository> provideFinancesRepositoryProvider;

  private Provider<SocketRepository> provideSocketRepositoryProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<OrderControlRepository> provideOrderControlRepositoryProvider;

  private Provider<StatusRepository> provideStatusRepositoryProvider;

  private Provider<CitiesRepository> provideCitiesRepositoryProvider;

  private Provider<CommunicationRateRepository> provideCommunicationRateRepositoryProvider;

  private Provider<CommunicationRateProvider> provideCommunicationRateProvider;

  private Provider<RealmProvider> provideRealmProvider;

  private Provider<PushRepository> providePushRepositoryProvider;

  private Provider<WorkerOpenAggregatedUseCase> provideWorkerOpenAggregatedUseCaseProvider;

  private Provider<IMessagesController> provideMessagesControllerProvider;

  private Provider<FinancesProvider> provideFinancesProvider;

  private Provider<SocketProvider> provideSocketProvider;

  private Provider<EnglishTasksRepository> provideEnglishTasksRepositoryProvider;

  private Provider<UsersRosterRepository> provideUsersRosterRepositoryProvider;

  private Provider<MediaPlayerProvider> provideMediaPlayerProvider;

  private Provider<MediaRecorderProvider> provideMediaRecorderProvider;

  private Provider<OrderOperativesRepository> provideOrderOperativesRepositoryProvider;

  /**
   * Each get() runs in order. If one throws, the members set by the earlier lines stay set, and
   * the half-filled instance never reaches the caller.
   */
  private WorkerCurrentViewModel injectWorkerCurrentViewModel(WorkerCurrentViewModel instance) {
    WorkerCurrentViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    WorkerCurrentViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  private WorkerHistoryViewModel injectWorkerHistoryViewModel(WorkerHistoryViewModel instance) {
    WorkerHistoryViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    WorkerHistoryViewModel_MembersInjector.injectDeletedOrdersRepository(instance, provideDeletedOrdersRepositoryProvider.get());
    WorkerHistoryViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    WorkerHistoryViewModel_MembersInjector.injectSocketRepository(instance, provideSocketRepositoryProvider.get());
    return instance;
  }

  // The open-orders step view model shares its simple name with the imported order-creation one.
  private ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel injectNecessaryStepViewModel2(
      ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel instance) {
    // Members declared on the abstract base are set first, then the subclass's own. javax.inject
    // requires superclass members to be injected before subclass members, so keep these two lines
    // above the rest.
    AbstractNecessaryStepViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    AbstractNecessaryStepViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    // These injector calls are fully qualified because the imported
    // NecessaryStepViewModel_MembersInjector belongs to the order-creation class, not this one.
    ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel_MembersInjector.injectWorkerOpenAggregatedUseCase(instance, provideWorkerOpenAggregatedUseCaseProvider.get());
    return instance;
  }

  private FeedbacksViewModel injectFeedbacksViewModel(FeedbacksViewModel instance) {
    FeedbacksViewModel_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * Three repositories for one page, each fetched on every call. Injecting several pages does not
   * by itself make them share instances.
   */
  private InfoPageViewModel injectInfoPageViewModel(InfoPageViewModel instance) {
    InfoPageViewModel_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    InfoPageViewModel_MembersInjector.injectCitiesRepository(instance, provideCitiesRepositoryProvider.get());
    InfoPageViewModel_MembersInjector.injectCommunicationRateRepository(instance, provideCommunicationRateRepositoryProvider.get());
    return instance;
  }

  private HomeNotificationViewModel injectHomeNotificationViewModel(HomeNotificationViewModel instance) {
    HomeNotificationViewModel_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    HomeNotificationViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    HomeNotificationViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    // The member is injectOrdersOperativesRepository, while the binding is
    // provideOrderOperativesRepositoryProvider. Keep the two names as they are when searching for
    // either.
    HomeNotificationViewModel_MembersInjector.injectOrdersOperativesRepository(instance, provideOrderOperativesRepositoryProvider.get());
    return instance;
  }

  private EnglishKnowledgeViewModel injectEnglishKnowledgeViewModel(EnglishKnowledgeViewModel instance) {
    EnglishKnowledgeViewModel_MembersInjector.injectEnglishTasksRepository(instance, provideEnglishTasksRepositoryProvider.get());
    return instance;
  }

  private ServerMaintenanceViewModel injectServerMaintenanceViewModel(
      ServerMaintenanceViewModel instance) {
    ServerMaintenanceViewModel_MembersInjector.injectStatusRepository(instance, provideStatusRepositoryProvider.get());
    return instance;
  }

  private SocketStateViewModel injectSocketStateViewModel(SocketStateViewModel instance) {
    SocketStateViewModel_MembersInjector.injectSocketRepository(instance, provideSocketRepositoryProvider.get());
    return instance;
  }

  /**
   * This is the widest consumer in the component, with sixteen members. It takes both
   * CommunicationRateProvider and CommunicationRateRepository, and both MessagesProvider and
   * MessagesRepository, so changing either side of one of these pairs affects the chat screen.
   */
  private ChatInteractor injectChatInteractor(ChatInteractor instance) {
    ChatInteractor_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    ChatInteractor_MembersInjector.injectMessagesProvider(instance, provideMessagesProvider.get());
    ChatInteractor_MembersInjector.injectMessagesRepository(instance, provideMessagesRepositoryProvider.get());
    ChatInteractor_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    ChatInteractor_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    ChatInteractor_MembersInjector.injectCandidatesRepository(instance, provideCandidatesRepositoryProvider.get());
    ChatInteractor_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    ChatInteractor_MembersInjector.injectMediaPlayerProvider(instance, provideMediaPlayerProvider.get());
    ChatInteractor_MembersInjector.injectMediaRecorderProvider(instance, provideMediaRecorderProvider.get());
    ChatInteractor_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    // This receives the IMessagesController binding from its Provider, not an object passed
    // through injectMessagesController below. The two paths are independent.
    ChatInteractor_MembersInjector.injectMessagesController(instance, provideMessagesControllerProvider.get());
    ChatInteractor_MembersInjector.injectAuthInfoRepository(instance, provideAuthInfoRepositoryProvider.get());
    ChatInteractor_MembersInjector.injectCommunicationRateProvider(instance, provideCommunicationRateProvider.get());
    ChatInteractor_MembersInjector.injectCommunicationRateRepository(instance, provideCommunicationRateRepositoryProvider.get());
    // The member is named injectRosterRepository, but it is fed from the UsersRosterRepository
    // binding.
    ChatInteractor_MembersInjector.injectRosterRepository(instance, provideUsersRosterRepositoryProvider.get());
    ChatInteractor_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * A narrower subset of ChatInteractor's dependencies: session, files, messages and playback
   * only, with no recorder.
   */
  private MessageInteractor injectMessageInteractor(MessageInteractor instance) {
    MessageInteractor_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    MessageInteractor_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    MessageInteractor_MembersInjector.injectMessagesProvider(instance, provideMessagesProvider.get());
    MessageInteractor_MembersInjector.injectMediaPlayerProvider(instance, provideMediaPlayerProvider.get());
    return instance;
  }

  /**
   * Refill needs the FinancesProvider and the FinancesRepository together, plus
   * PreferencesProvider and SettingsRepository.
   */
  private FinancesRefillInteractor injectFinancesRefillInteractor(
      FinancesRefillInteractor instance) {
    FinancesRefillInteractor_MembersInjector.injectFinancesProvider(instance, provideFinancesProvider.get());
    FinancesRefillInteractor_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    FinancesRefillInteractor_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    FinancesRefillInteractor_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    FinancesRefillInteractor_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Logout receives both the provider and the repository side of session, preferences-related and
   * auth state, along with RealmProvider, PushRepository and FilesRepository. Any new store that
   * must be reset on logout has to be added here as well.
   */
  private LogoutInteractor injectLogoutInteractor(LogoutInteractor instance) {
    LogoutInteractor_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    LogoutInteractor_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    LogoutInteractor_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    LogoutInteractor_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    LogoutInteractor_MembersInjector.injectRealmProvider(instance, provideRealmProvider.get());
    LogoutInteractor_MembersInjector.injectPushRepository(instance, providePushRepositoryProvider.get());
    LogoutInteractor_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    LogoutInteractor_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    // This is not taken from a Provider. Each LogoutInteractor injection builds a new controller
    // through the factory and fills its members before handing it over, so two interactors never
    // share one through this line.
    LogoutInteractor_MembersInjector.injectDataManagementController(instance, injectDataManagementController(DataManagementController_Factory.newDataManagementController()));
    LogoutInteractor_MembersInjector.injectFilesRepository(instance, provideFilesRepositoryProvider.get());
    return instance;
  }

  /**
   * Uses only the network provider and the two creation repositories.
   */
  private RequestControlInteractor injectRequestControlInteractor(
      RequestControlInteractor instance) {
    RequestControlInteractor_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    RequestControlInteractor_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
    RequestControlInteractor_MembersInjector.injectCreateVacancyRepository(instance, provideCreateVacancyRepositoryProvider.get());
    return instance;
  }

  /**
   * The device info binding is the field providerDeviceInfoProvider. The same field is read in
   * injectNetworkResponsesController.
   */
  private DeviceInfoInteractor injectDeviceInfoInteractor(DeviceInfoInteractor instance) {
    DeviceInfoInteractor_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    DeviceInfoInteractor_MembersInjector.injectDeviceInfoProvider(instance, providerDeviceInfoProvider.get());
    DeviceInfoInteractor_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * Takes only network and auth info providers, with no repository.
   */
  private AuthorizationController injectAuthorizationController(
      AuthorizationController instance) {
    AuthorizationController_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    AuthorizationController_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    return instance;
  }

  /**
   * Concrete MessagesController, filled with the messages and files providers. The
   * IMessagesController given to ChatInteractor comes from provideMessagesControllerProvider
   * instead.
   */
  private MessagesController injectMessagesController(MessagesController instance) {
    MessagesController_MembersInjector.injectMessagesProvider(instance, provideMessagesProvider.get());
    MessagesController_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    return instance;
  }

  /**
   * Reads the same SessionProvider, AuthInfoProvider, NetworkProvider and device info binding as
   * the session and auth code above. A change to one of those bindings reaches this controller
   * too.
   */
  private NetworkResponsesController injectNetworkResponsesController(
      NetworkResponsesController instance) {
    NetworkResponsesController_MembersInjector.injectCandidatesRepository(instance, provideCandidatesRepositoryProvider.get());
    NetworkResponsesController_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    NetworkResponsesController_MembersInjector.injectDeviceInfoProvider(instance, providerDeviceInfoProvider.get());
    NetworkResponsesController_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    NetworkResponsesController_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    return instance;
  }

  private BadgesController injectBadgesController(BadgesController instance) {
    BadgesController_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    BadgesController_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  /**
   * The repositories below are themselves member-injected. Their own dependencies are set through
   * these methods and not at construction time.
   */
  private AuthInfoRepository injectAuthInfoRepository(AuthInfoRepository instance) {
    AuthInfoRepository_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    AuthInfoRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * SessionRepository pulls five providers. Other repositories and interactors get a
   * SessionRepository through provideSessionRepositoryProvider, not by calling this method.
   */
  private SessionRepository injectSessionRepository(SessionRepository instance) {
    SessionRepository_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    SessionRepository_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    SessionRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    SessionRepository_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    SessionRepository_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    return instance;
  }

  /**
   * MessagesRepository depends on the SessionRepository and ChatsRepository bindings plus
   * SocketProvider. Whatever those Providers return at call time is what gets stored.
   */
  private MessagesRepository injectMessagesRepository(MessagesRepository instance) {
    MessagesRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    MessagesRepository_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    MessagesRepository_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    MessagesRepository_MembersInjector.injectMessagesProvider(instance, provideMessagesProvider.get());
    MessagesRepository_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    MessagesRepository_MembersInjector.injectSocketProvider(instance, provideSocketProvider.get());
    return instance;
  }

  /**
   * ChatsRepository depends on UserInfoRepository through its Provider, alongside network and
   * session providers.
   */
  private ChatsRepository injectChatsRepository(ChatsRepository instance) {
    ChatsRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    ChatsRepository_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    ChatsRepository_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    return instance;
  }
}
