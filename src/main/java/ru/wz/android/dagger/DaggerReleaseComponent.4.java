package ru.wz.android.dagger;

import javax.inject.Provider;
import ru.wz.android.app.SynchronizationWorker;
import ru.wz.android.app.WZApplication;
import ru.wz.android.app.WZApplication_MembersInjector;
import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.authorization.blockedEmail.fragments.enterEmail.EnterEmailViewModel;
import ru.wz.android.badges.BadgesController;
import ru.wz.android.chat.ChatInteractor;
import ru.wz.android.chat.MessagesController;
import ru.wz.android.chat.adapters.flexibleItems.MessageInteractor;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.analitic.AnalyticRepository;
import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.authorization.EmailChangeRepository;
import ru.wz.android.data.candidates.CandidatesForListUseCase;
import ru.wz.android.data.candidates.CandidatesHistoryUseCase;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.categories.CategoriesRepository;
import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.communicationRate.CommunicationRateRepository;
import ru.wz.android.data.complaints.ComplaintsRepository;
import ru.wz.android.data.englishTasks.EnglishTasksRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.localeAreaInfo.LocaleAreaInfoRepository;
import ru.wz.android.data.messages.ChatSelectorUseCase;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.onboarding.OnboardingRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase;
import ru.wz.android.data.orderControl.completion.CompletionUseCase;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;
import ru.wz.android.data.orders.lists.EmployerCurrentAggregatedUseCase;
import ru.wz.android.data.orders.lists.EmployerHistoryAggregatedUseCase;
import ru.wz.android.data.orders.lists.WorkerCurrentAggregatedUseCase;
import ru.wz.android.data.orders.lists.WorkerHistoryAggregatedUseCase;
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase;
import ru.wz.android.data.portfolio.PortfolioRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.repositories.DataManagementRepository;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.repositories.NotifiesListUseCase;
import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.data.socket.uiChangeHandlers.CandidatesHandler;
import ru.wz.android.data.socket.uiChangeHandlers.CustomerPaymentSubscriptionHandler;
import ru.wz.android.data.socket.uiChangeHandlers.CustomerSafeDealPaymentSubscriptionHandler;
import ru.wz.android.data.socket.uiChangeHandlers.MessagesChangeHandler;
import ru.wz.android.data.socket.uiChangeHandlers.MyOrdersListChangeHandler;
import ru.wz.android.data.socket.uiChangeHandlers.NotificationListChangedHandler;
import ru.wz.android.data.socket.uiChangeHandlers.OrderChangeHandler;
import ru.wz.android.data.socket.uiChangeHandlers.OrderOperativesHandler;
import ru.wz.android.data.socket.uiChangeHandlers.UserChangeHandler;
import ru.wz.android.data.status.StatusRepository;
import ru.wz.android.data.support.SupportRepository;
import ru.wz.android.data.templates.TemplatesRepository;
import ru.wz.android.data.tests.TestsRepository;
import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.data.uslug99.Uslug99Repository;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.finances.refill.FinancesRefillInteractor;
import ru.wz.android.home.HomeAppUpdatesViewModel;
import ru.wz.android.home.HomeNotificationViewModel;
import ru.wz.android.home.HomeViewModel;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController_Factory;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController_MembersInjector;
import ru.wz.android.home.moreScreen.englishKnowledge.EnglishKnowledgeViewModel;
import ru.wz.android.home.moreScreen.support.SupportAttachedFilesViewModel;
import ru.wz.android.home.moreScreen.support.SupportViewModel;
import ru.wz.android.network.NetworkResponsesController;
import ru.wz.android.notification.NotificationDismissBroadcastReceiver;
import ru.wz.android.notification.NotificationReadBroadcastReceiver;
import ru.wz.android.notification.NotificationReplyBroadcastReceiver;
import ru.wz.android.notification.handlers.ChatNotificationHandler;
import ru.wz.android.notification.handlers.DefaultNotificationHandler;
import ru.wz.android.ordersLists.OrdersViewModel;
import ru.wz.android.ordersLists.employer.current.EmployerCurrentViewModel;
import ru.wz.android.ordersLists.employer.draft.EmployerDraftViewModel;
import ru.wz.android.ordersLists.employer.history.EmployerHistoryViewModel;
import ru.wz.android.ordersLists.worker.current.WorkerCurrentViewModel;
import ru.wz.android.ordersLists.worker.history.WorkerHistoryViewModel;
import ru.wz.android.ordersLists.worker.open.WorkerOpenViewModel;
import ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement.ResponsibilityTestViewModel;
import ru.wz.android.shared.DeviceInfoInteractor;
import ru.wz.android.shared.LogoutInteractor;
import ru.wz.android.shared.NetworkErrorPresenter;
import ru.wz.android.shared.requestcontrol.RequestControlInteractor;
import ru.wz.android.shared.starters.CreateOrderStarter;
import ru.wz.android.shared.status.ServerMaintenanceViewModel;
import ru.wz.android.shared.status.SocketStateViewModel;
import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.userinfo.FeedbacksViewModel;
import ru.wz.android.userinfo.fragments.base.InfoPageViewModel;
import ru.wz.android.utils.RateAppUtils;

/**
 * Implements ReleaseComponent by filling in the fields of objects built elsewhere; it never
 * constructs those objects itself, except for the DataManagementController created in
 * injectWZApplication. Every public inject overload is picked by Java at compile time from the
 * static type of the argument. A subclass instance held in a variable of its parent type therefore
 * gets only the parent's members filled. Callers must pass a reference typed as the exact class
 * they want handled.
 */
public final class DaggerReleaseComponent implements ReleaseComponent {
  /**
   * Each dependency is read through a javax.inject.Provider and fetched with get() only at the
   * moment an object is injected, not when the component is built. Whether two get() calls return
   * one shared instance or two separate ones is decided by the provider, not by this class.
   */
  private Provider<FilesProvider> provideFilesProvider;

  private Provider<ITaskPool> provideTaskPoolProvider;

  private Provider<RealmProvider> provideRealmProvider;

  private Provider<AuthorizationController> provideAuthorizationControllerProvider;

  private Provider<NetworkResponsesController> provideNetworkResponsesControllerProvider;

  private Provider<SocketRepository> provideSocketRepositoryProvider;

  private Provider<BadgesController> provideBadgesControllerProvider;

  /**
   * Held as the IMessagesController interface, so WZApplication receives that interface type. This
   * is separate from inject(MessagesController), which fills the fields of a concrete
   * MessagesController instance.
   */
  private Provider<IMessagesController> provideMessagesControllerProvider;

  /**
   * Despite the "Controller" in its name, this provider yields a ResponsibilityTestRepository.
   * WZApplication's injectResponsibilityTestController receives that repository type.
   */
  private Provider<ResponsibilityTestRepository> provideResponsibilityTestControllerProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<FinancesRepository> provideFinancesRepositoryProvider;

  private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

  private Provider<AnalyticRepository> provideAnalyticRepositoryProvider;

  /**
   * Each public overload only forwards to its private helper and returns nothing. The caller keeps
   * its own reference, whose fields are now set.
   */
  @Override
  public void inject(EnterEmailViewModel model) {
    injectEnterEmailViewModel(model);
  }

  @Override
  public void inject(ResponsibilityTestViewModel model) {
    injectResponsibilityTestViewModel(model);
  }

  @Override
  public void inject(HomeViewModel model) {
    injectHomeViewModel(model);
  }

  @Override
  public void inject(HomeAppUpdatesViewModel model) {
    injectHomeAppUpdatesViewModel(model);
  }

  @Override
  public void inject(SupportAttachedFilesViewModel model) {
    injectSupportAttachedFilesViewModel(model);
  }

  @Override
  public void inject(SupportViewModel model) {
    injectSupportViewModel(model);
  }

  @Override
  public void inject(OrdersViewModel model) {
    injectOrdersViewModel(model);
  }

  @Override
  public void inject(EmployerCurrentViewModel model) {
    injectEmployerCurrentViewModel(model);
  }

  @Override
  public void inject(EmployerHistoryViewModel model) {
    injectEmployerHistoryViewModel(model);
  }

  @Override
  public void inject(EmployerDraftViewModel model) {
    injectEmployerDraftViewModel(model);
  }

  @Override
  public void inject(WorkerOpenViewModel model) {
    injectWorkerOpenViewModel(model);
  }

  @Override
  public void inject(WorkerCurrentViewModel model) {
    injectWorkerCurrentViewModel(model);
  }

  @Override
  public void inject(WorkerHistoryViewModel model) {
    injectWorkerHistoryViewModel(model);
  }

  /**
   * The parameter type is written with its full package because NecessaryStepViewModel is not
   * among the imports. It routes to the helper with the "2" suffix, so keep that pairing if either
   * name changes.
   */
  @Override
  public void inject(ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel model) {
    injectNecessaryStepViewModel2(model);
  }

  @Override
  public void inject(FeedbacksViewModel model) {
    injectFeedbacksViewModel(model);
  }

  @Override
  public void inject(InfoPageViewModel model) {
    injectInfoPageViewModel(model);
  }

  @Override
  public void inject(HomeNotificationViewModel model) {
    injectHomeNotificationViewModel(model);
  }

  @Override
  public void inject(EnglishKnowledgeViewModel model) {
    injectEnglishKnowledgeViewModel(model);
  }

  @Override
  public void inject(ServerMaintenanceViewModel model) {
    injectServerMaintenanceViewModel(model);
  }

  @Override
  public void inject(SocketStateViewModel model) {
    injectSocketStateViewModel(model);
  }

  @Override
  public void inject(ChatInteractor interactor) {
    injectChatInteractor(interactor);
  }

  @Override
  public void inject(MessageInteractor interactor) {
    injectMessageInteractor(interactor);
  }

  @Override
  public void inject(FinancesRefillInteractor interactor) {
    injectFinancesRefillInteractor(interactor);
  }

  @Override
  public void inject(LogoutInteractor interactor) {
    injectLogoutInteractor(interactor);
  }

  @Override
  public void inject(RequestControlInteractor interactor) {
    injectRequestControlInteractor(interactor);
  }

  @Override
  public void inject(DeviceInfoInteractor interactor) {
    injectDeviceInfoInteractor(interactor);
  }

  /**
   * This fills the fields of an AuthorizationController the caller already holds. It is a separate
   * path from provideAuthorizationControllerProvider, which supplies the AuthorizationController
   * given to WZApplication.
   */
  @Override
  public void inject(AuthorizationController controller) {
    injectAuthorizationController(controller);
  }

  @Override
  public void inject(MessagesController controller) {
    injectMessagesController(controller);
  }

  @Override
  public void inject(NetworkResponsesController controller) {
    injectNetworkResponsesController(controller);
  }

  /**
   * This fills a caller's DataManagementController with the same three dependencies that
   * injectWZApplication gives to the controller it creates.
   */
  @Override
  public void inject(DataManagementController controller) {
    injectDataManagementController(controller);
  }

  @Override
  public void inject(BadgesController controller) {
    injectBadgesController(controller);
  }

  @Override
  public void inject(AuthInfoRepository repository) {
    injectAuthInfoRepository(repository);
  }

  @Override
  public void inject(SessionRepository repository) {
    injectSessionRepository(repository);
  }

  @Override
  public void inject(MessagesRepository repository) {
    injectMessagesRepository(repository);
  }

  @Override
  public void inject(ChatsRepository repository) {
    injectChatsRepository(repository);
  }

  @Override
  public void inject(TemplatesRepository repository) {
    injectTemplatesRepository(repository);
  }

  @Override
  public void inject(UserInfoRepository repository) {
    injectUserInfoRepository(repository);
  }

  @Override
  public void inject(CandidatesRepository repository) {
    injectCandidatesRepository(repository);
  }

  @Override
  public void inject(DataManagementRepository repository) {
    injectDataManagementRepository(repository);
  }

  @Override
  public void inject(PreferencesRepository repository) {
    injectPreferencesRepository(repository);
  }

  @Override
  public void inject(CitiesRepository repository) {
    injectCitiesRepository(repository);
  }

  @Override
  public void inject(CommunicationRateRepository repository) {
    injectCommunicationRateRepository(repository);
  }

  @Override
  public void inject(NotifyRepository repository) {
    injectNotifyRepository(repository);
  }

  @Override
  public void inject(CategoriesRepository repository) {
    injectCategoriesRepository(repository);
  }

  @Override
  public void inject(FinancesRepository repository) {
    injectFinancesRepository(repository);
  }

  @Override
  public void inject(VacanciesRepository repository) {
    injectVacanciesRepository(repository);
  }

  @Override
  public void inject(OrdersRepository repository) {
    injectOrdersRepository(repository);
  }

  @Override
  public void inject(OrderOperativesRepository repository) {
    injectOrderOperativesRepository(repository);
  }

  @Override
  public void inject(OrderControlRepository repository) {
    injectOrderControlRepository(repository);
  }

  @Override
  public void inject(CreateOrderRepository repository) {
    injectCreateOrderRepository(repository);
  }

  @Override
  public void inject(DeletedOrdersRepository repository) {
    injectDeletedOrdersRepository(repository);
  }

  @Override
  public void inject(SettingsRepository repository) {
    injectSettingsRepository(repository);
  }

  @Override
  public void inject(PushRepository repository) {
    injectPushRepository(repository);
  }

  @Override
  public void inject(UsersRosterRepository repository) {
    injectUsersRosterRepository(repository);
  }

  @Override
  public void inject(CreateVacancyRepository repository) {
    injectCreateVacancyRepository(repository);
  }

  @Override
  public void inject(OnboardingRepository repository) {
    injectOnboardingRepository(repository);
  }

  @Override
  public void inject(AuthorizationRepository repository) {
    injectAuthorizationRepository(repository);
  }

  @Override
  public void inject(LocaleAreaInfoRepository repository) {
    injectLocaleAreaInfoRepository(repository);
  }

  @Override
  public void inject(RegistrationRepository repository) {
    injectRegistrationRepository(repository);
  }

  @Override
  public void inject(FilesRepository repository) {
    injectFilesRepository(repository);
  }

  @Override
  public void inject(TestsRepository repository) {
    injectTestsRepository(repository);
  }

  @Override
  public void inject(ResponsibilityTestRepository repository) {
    injectResponsibilityTestRepository(repository);
  }

  @Override
  public void inject(ComplaintsRepository repository) {
    injectComplaintsRepository(repository);
  }

  @Override
  public void inject(Uslug99Repository repository) {
    injectUslug99Repository(repository);
  }

  @Override
  public void inject(EmailChangeRepository repository) {
    injectEmailChangeRepository(repository);
  }

  @Override
  public void inject(PortfolioRepository repository) {
    injectPortfolioRepository(repository);
  }

  /**
   * This fills a caller's SocketRepository. WZApplication instead gets its SocketRepository from
   * provideSocketRepositoryProvider.
   */
  @Override
  public void inject(SocketRepository repository) {
    injectSocketRepository(repository);
  }

  @Override
  public void inject(SupportRepository repository) {
    injectSupportRepository(repository);
  }

  @Override
  public void inject(AnalyticRepository repository) {
    injectAnalyticRepository(repository);
  }

  @Override
  public void inject(EnglishTasksRepository repository) {
    injectEnglishTasksRepository(repository);
  }

  @Override
  public void inject(StatusRepository repository) {
    injectStatusRepository(repository);
  }

  @Override
  public void inject(OrderAggregatedUseCase useCase) {
    injectOrderAggregatedUseCase(useCase);
  }

  @Override
  public void inject(CandidatesForListUseCase useCase) {
    injectCandidatesForListUseCase(useCase);
  }

  @Override
  public void inject(CandidatesHistoryUseCase useCase) {
    injectCandidatesHistoryUseCase(useCase);
  }

  @Override
  public void inject(NotifiesListUseCase useCase) {
    injectNotifiesListUseCase(useCase);
  }

  @Override
  public void inject(ChatSelectorUseCase useCase) {
    injectChatSelectorUseCase(useCase);
  }

  @Override
  public void inject(EmployerCurrentAggregatedUseCase useCase) {
    injectEmployerCurrentAggregatedUseCase(useCase);
  }

  @Override
  public void inject(EmployerHistoryAggregatedUseCase useCase) {
    injectEmployerHistoryAggregatedUseCase(useCase);
  }

  @Override
  public void inject(WorkerOpenAggregatedUseCase useCase) {
    injectWorkerOpenAggregatedUseCase(useCase);
  }

  @Override
  public void inject(WorkerCurrentAggregatedUseCase useCase) {
    injectWorkerCurrentAggregatedUseCase(useCase);
  }

  @Override
  public void inject(WorkerHistoryAggregatedUseCase useCase) {
    injectWorkerHistoryAggregatedUseCase(useCase);
  }

  @Override
  public void inject(CompletionUseCase useCase) {
    injectCompletionUseCase(useCase);
  }

  @Override
  public void inject(ArbitrageUseCase useCase) {
    injectArbitrageUseCase(useCase);
  }

  @Override
  public void inject(CreateOrderStarter starter) {
    injectCreateOrderStarter(starter);
  }

  @Override
  public void inject(NetworkErrorPresenter presenter) {
    injectNetworkErrorPresenter(presenter);
  }

  @Override
  public void inject(DefaultNotificationHandler handler) {
    injectDefaultNotificationHandler(handler);
  }

  @Override
  public void inject(ChatNotificationHandler handler) {
    injectChatNotificationHandler(handler);
  }

  @Override
  public void inject(OrderChangeHandler handler) {
    injectOrderChangeHandler(handler);
  }

  @Override
  public void inject(UserChangeHandler handler) {
    injectUserChangeHandler(handler);
  }

  @Override
  public void inject(CandidatesHandler handler) {
    injectCandidatesHandler(handler);
  }

  @Override
  public void inject(OrderOperativesHandler handler) {
    injectOrderOperativesHandler(handler);
  }

  @Override
  public void inject(MyOrdersListChangeHandler handler) {
    injectMyOrdersListChangeHandler(handler);
  }

  @Override
  public void inject(MessagesChangeHandler handler) {
    injectMessagesChangeHandler(handler);
  }

  @Override
  public void inject(CustomerPaymentSubscriptionHandler handler) {
    injectCustomerPaymentSubscriptionHandler(handler);
  }

  @Override
  public void inject(CustomerSafeDealPaymentSubscriptionHandler handler) {
    injectCustomerSafeDealPaymentSubscriptionHandler(handler);
  }

  @Override
  public void inject(NotificationListChangedHandler handler) {
    injectNotificationListChangedHandler(handler);
  }

  @Override
  public void inject(NotificationReplyBroadcastReceiver receiver) {
    injectNotificationReplyBroadcastReceiver(receiver);
  }

  @Override
  public void inject(NotificationReadBroadcastReceiver receiver) {
    injectNotificationReadBroadcastReceiver(receiver);
  }

  @Override
  public void inject(NotificationDismissBroadcastReceiver receiver) {
    injectNotificationDismissBroadcastReceiver(receiver);
  }

  @Override
  public void inject(RateAppUtils utils) {
    injectRateAppUtils(utils);
  }

  @Override
  public void inject(SynchronizationWorker worker) {
    injectSynchronizationWorker(worker);
  }

  /**
   * Sets the files provider, task pool and Realm provider on the given controller, in that order,
   * and returns the same instance. Returning it lets the call be nested inside another injector
   * call, as injectWZApplication does. If any get() throws, the fields set before it stay set and
   * the later ones are never assigned.
   */
  private DataManagementController injectDataManagementController(
      DataManagementController instance) {
    // The argument is evaluated first, so provideFilesProvider.get() runs before anything is
    // written to the instance.
    DataManagementController_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    DataManagementController_MembersInjector.injectTaskPool(instance, provideTaskPoolProvider.get());
    DataManagementController_MembersInjector.injectRealmProvider(instance, provideRealmProvider.get());
    return instance;
  }

  /**
   * Writes eleven dependencies into the application instance, one member injector call per field,
   * and returns that instance. The calls run top to bottom, each fetching its value just before it
   * is set. A failure partway through leaves the earlier fields set and the later ones unassigned.
   */
  private WZApplication injectWZApplication(WZApplication instance) {
    WZApplication_MembersInjector.injectAuthorizationController(instance, provideAuthorizationControllerProvider.get());
    WZApplication_MembersInjector.injectNetworkResponsesController(instance, provideNetworkResponsesControllerProvider.get());
    WZApplication_MembersInjector.injectSocketRepository(instance, provideSocketRepositoryProvider.get());
    WZApplication_MembersInjector.injectBadgesController(instance, provideBadgesControllerProvider.get());
    // The value comes from the IMessagesController provider, so the application sees the
    // interface, not the concrete MessagesController.
    WZApplication_MembersInjector.injectMessagesController(instance, provideMessagesControllerProvider.get());
    // Unlike the other fields, this value does not come from a stored provider. It is obtained
    // through DataManagementController_Factory.newDataManagementController() and passed straight
    // through injectDataManagementController. As a result it reaches the application with its
    // files provider, task pool and Realm provider already set. Each injectWZApplication call goes
    // through the factory again, so this controller does not come from any Provider field of this
    // class.
    WZApplication_MembersInjector.injectDataManagementController(instance, injectDataManagementController(DataManagementController_Factory.newDataManagementController()));
    // The setter name says controller, but the value is the ResponsibilityTestRepository held by
    // provideResponsibilityTestControllerProvider.
    WZApplication_MembersInjector.injectResponsibilityTestController(instance, provideResponsibilityTestControllerProvider.get());
    WZApplication_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    WZApplication_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    WZApplication_MembersInjector.injectAuthorizationRepository(instance, provideAuthorizationRepositoryProvider.get());
    WZApplication_MembersInjector.injectAnalyticRepository(instance, provideAnalyticRepositoryProvider.get());
    // The same instance that came in is returned, now with all eleven fields assigned.
    return instance;
  }
}
