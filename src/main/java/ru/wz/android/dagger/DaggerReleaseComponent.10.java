package ru.wz.android.dagger;

import javax.inject.Provider;

import ru.wz.android.analytics.FirebaseAnalyticsProvider;
import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.SettingsProvider;
import ru.wz.android.data.analitic.AnalyticRepository;
import ru.wz.android.data.analitic.AnalyticRepository_MembersInjector;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.authorization.AuthorizationRepository_MembersInjector;
import ru.wz.android.data.authorization.EmailChangeRepository;
import ru.wz.android.data.authorization.EmailChangeRepository_MembersInjector;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.candidates.CandidatesRepository_MembersInjector;
import ru.wz.android.data.categories.CategoriesRepository;
import ru.wz.android.data.categories.CategoriesRepository_MembersInjector;
import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.cities.CitiesRepository_MembersInjector;
import ru.wz.android.data.communicationRate.CommunicationRateRepository;
import ru.wz.android.data.communicationRate.CommunicationRateRepository_MembersInjector;
import ru.wz.android.data.complaints.ComplaintsRepository;
import ru.wz.android.data.complaints.ComplaintsRepository_MembersInjector;
import ru.wz.android.data.englishTasks.EnglishTasksRepository;
import ru.wz.android.data.englishTasks.EnglishTasksRepository_MembersInjector;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.finances.FinancesRepository_MembersInjector;
import ru.wz.android.data.localeAreaInfo.LocaleAreaInfoRepository;
import ru.wz.android.data.localeAreaInfo.LocaleAreaInfoRepository_MembersInjector;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.onboarding.OnboardingRepository;
import ru.wz.android.data.onboarding.OnboardingRepository_MembersInjector;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orderControl.OrderControlRepository_MembersInjector;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrderAggregatedUseCase_MembersInjector;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrderOperativesRepository_MembersInjector;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.OrdersRepository_MembersInjector;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository_MembersInjector;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository_MembersInjector;
import ru.wz.android.data.portfolio.PortfolioRepository;
import ru.wz.android.data.portfolio.PortfolioRepository_MembersInjector;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.push.PushRepository_MembersInjector;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.registration.RegistrationRepository_MembersInjector;
import ru.wz.android.data.repositories.DataManagementRepository;
import ru.wz.android.data.repositories.DataManagementRepository_MembersInjector;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.repositories.FilesRepository_MembersInjector;
import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.repositories.NotifyRepository_MembersInjector;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.repositories.PreferencesRepository_MembersInjector;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.settings.SettingsRepository_MembersInjector;
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.data.socket.SocketRepository_MembersInjector;
import ru.wz.android.data.status.StatusRepository;
import ru.wz.android.data.status.StatusRepository_MembersInjector;
import ru.wz.android.data.support.SupportRepository;
import ru.wz.android.data.support.SupportRepository_MembersInjector;
import ru.wz.android.data.templates.TemplatesProvider;
import ru.wz.android.data.templates.TemplatesRepository;
import ru.wz.android.data.templates.TemplatesRepository_MembersInjector;
import ru.wz.android.data.tests.TestsRepository;
import ru.wz.android.data.tests.TestsRepository_MembersInjector;
import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository;
import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository_MembersInjector;
import ru.wz.android.data.userInfo.UserInfoProvider;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.userInfo.UserInfoRepository_MembersInjector;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository_MembersInjector;
import ru.wz.android.data.uslug99.Uslug99Repository;
import ru.wz.android.data.uslug99.Uslug99Repository_MembersInjector;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.data.vacancies.CreateVacancyRepository_MembersInjector;
import ru.wz.android.data.vacancies.VacanciesProviderNew;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.data.vacancies.VacanciesRepository_MembersInjector;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.notification.NotificationBarProvider;

/**
 * Fills the injectable members of repositories and use cases that are constructed elsewhere and
 * passed in. The component keeps one Provider per dependency type. Every inject method returns the
 * same instance it received, so a caller can construct, inject and use an object in one
 * expression.
 */
public final class DaggerReleaseComponent implements ReleaseComponent {
  /**
   * Each inject method calls get() on these fields when it runs, not when the component is
   * created. Whether two repositories share one object therefore depends on each provider's scope.
   */
  private Provider<FirebaseAnalyticsProvider> provideAnalyticsProvider;

  private Provider<AuthorizationController> provideAuthorizationControllerProvider;

  private Provider<AuthInfoProvider> provideAuthInfoProvider;

  private Provider<ChatsRepository> provideChatsRepositoryProvider;

  private Provider<CitiesRepository> provideCitiesRepositoryProvider;

  /**
   * The field name does not match its type: it supplies OnboardingRepository.
   * AuthorizationRepository receives it as its onboarding repository.
   */
  private Provider<OnboardingRepository> provideCustomerLandingRepositoryProvider;

  private Provider<FilesProvider> provideFilesProvider;

  private Provider<FilesRepository> provideFilesRepositoryProvider;

  private Provider<FinancesProvider> provideFinancesProvider;

  private Provider<MessagesProvider> provideMessagesProvider;

  private Provider<MessagesRepository> provideMessagesRepositoryProvider;

  private Provider<NetworkProvider> provideNetworkProvider;

  private Provider<NotificationBarProvider> provideNotificationBarProvider;

  private Provider<OrderOperativesRepository> provideOrderOperativesRepositoryProvider;

  private Provider<OrdersRepository> provideOrdersRepositoryProvider;

  private Provider<PreferencesProvider> providePreferencesProvider;

  private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

  private Provider<RealmProvider> provideRealmProvider;

  private Provider<SessionProvider> provideSessionProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<SettingsProvider> provideSettingsProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<SocketProvider> provideSocketProvider;

  private Provider<TemplatesProvider> provideTemplatesProvider;

  /**
   * The field name ends in "New" but the type is UserInfoProvider. Search by type, not by name,
   * when tracing who uses it.
   */
  private Provider<UserInfoProvider> provideUserInfoProviderNewProvider;

  private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

  private Provider<VacanciesProviderNew> provideVacanciesProviderNewProvider;

  private Provider<VacanciesRepository> provideVacanciesRepositoryProvider;

  /**
   * Unlike the other fields, this name starts with "provider". It is read by both
   * AuthorizationRepository and StatusRepository.
   */
  private Provider<DeviceInfoProvider> providerDeviceInfoProvider;

  /**
   * Members are set only after the instance's constructor has run. No constructor of these classes
   * can rely on them; they are usable only once this method returns. Calling it again on the same
   * instance runs every setter again with whatever the providers return at that moment.
   */
  private TemplatesRepository injectTemplatesRepository(TemplatesRepository instance) {
    TemplatesRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    TemplatesRepository_MembersInjector.injectTemplatesProvider(instance, provideTemplatesProvider.get());
    return instance;
  }

  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    UserInfoRepository_MembersInjector.injectUserInfoProvider(instance, provideUserInfoProviderNewProvider.get());
    return instance;
  }

  private CandidatesRepository injectCandidatesRepository(CandidatesRepository instance) {
    CandidatesRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    CandidatesRepository_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    CandidatesRepository_MembersInjector.injectOrderOperativesRepository(instance, provideOrderOperativesRepositoryProvider.get());
    return instance;
  }

  /**
   * Local-only wiring: this repository gets file and RealmProvider access but no NetworkProvider.
   */
  private DataManagementRepository injectDataManagementRepository(DataManagementRepository instance) {
    DataManagementRepository_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    DataManagementRepository_MembersInjector.injectRealmProvider(instance, provideRealmProvider.get());
    return instance;
  }

  /**
   * Receives the raw PreferencesProvider. OrdersRepository and CreateOrderRepository get this
   * repository instead, while NotifyRepository, SettingsRepository, PushRepository and
   * AuthorizationRepository take the provider directly.
   */
  private PreferencesRepository injectPreferencesRepository(PreferencesRepository instance) {
    PreferencesRepository_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    return instance;
  }

  private CitiesRepository injectCitiesRepository(CitiesRepository instance) {
    CitiesRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private CommunicationRateRepository injectCommunicationRateRepository(CommunicationRateRepository instance) {
    CommunicationRateRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private NotifyRepository injectNotifyRepository(NotifyRepository instance) {
    NotifyRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    NotifyRepository_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    NotifyRepository_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    return instance;
  }

  private CategoriesRepository injectCategoriesRepository(CategoriesRepository instance) {
    CategoriesRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private FinancesRepository injectFinancesRepository(FinancesRepository instance) {
    FinancesRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    FinancesRepository_MembersInjector.injectFinancesProvider(instance, provideFinancesProvider.get());
    return instance;
  }

  private VacanciesRepository injectVacanciesRepository(VacanciesRepository instance) {
    VacanciesRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    VacanciesRepository_MembersInjector.injectVacanciesProviderNew(instance, provideVacanciesProviderNewProvider.get());
    return instance;
  }

  /**
   * Seven get() calls run in the order listed. If one throws, the setters before it have already
   * run and the instance is left partly injected.
   */
  private OrdersRepository injectOrdersRepository(OrdersRepository instance) {
    OrdersRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    OrdersRepository_MembersInjector.injectMessagesProvider(instance, provideMessagesProvider.get());
    OrdersRepository_MembersInjector.injectMessagesRepository(instance, provideMessagesRepositoryProvider.get());
    OrdersRepository_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    OrdersRepository_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    OrdersRepository_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    OrdersRepository_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    return instance;
  }

  private OrderOperativesRepository injectOrderOperativesRepository(OrderOperativesRepository instance) {
    OrderOperativesRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * Shares the SocketProvider field with SocketRepository, so both see the same object only if
   * that provider is scoped to return one.
   */
  private OrderControlRepository injectOrderControlRepository(OrderControlRepository instance) {
    OrderControlRepository_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    OrderControlRepository_MembersInjector.injectSocketProvider(instance, provideSocketProvider.get());
    OrderControlRepository_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    OrderControlRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * Receives both FilesProvider and FilesRepository. FilesRepository is itself built on
   * FilesProvider, so this class can reach file storage either way.
   */
  private CreateOrderRepository injectCreateOrderRepository(CreateOrderRepository instance) {
    CreateOrderRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    CreateOrderRepository_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    CreateOrderRepository_MembersInjector.injectFilesRepository(instance, provideFilesRepositoryProvider.get());
    CreateOrderRepository_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    CreateOrderRepository_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    return instance;
  }

  private DeletedOrdersRepository injectDeletedOrdersRepository(DeletedOrdersRepository instance) {
    DeletedOrdersRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * In the methods shown, this is the only class that takes SessionProvider directly; every other
   * session consumer receives SessionRepository.
   */
  private SettingsRepository injectSettingsRepository(SettingsRepository instance) {
    SettingsRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    SettingsRepository_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    SettingsRepository_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    SettingsRepository_MembersInjector.injectSettingsProvider(instance, provideSettingsProvider.get());
    return instance;
  }

  /**
   * The setter named injectBarProvider receives NotificationBarProvider. Along with
   * SettingsRepository, this is one of the two classes given SettingsProvider directly.
   */
  private PushRepository injectPushRepository(PushRepository instance) {
    PushRepository_MembersInjector.injectMessagesRepository(instance, provideMessagesRepositoryProvider.get());
    PushRepository_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    PushRepository_MembersInjector.injectBarProvider(instance, provideNotificationBarProvider.get());
    PushRepository_MembersInjector.injectMessagesProvider(instance, provideMessagesProvider.get());
    PushRepository_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    PushRepository_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    PushRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    PushRepository_MembersInjector.injectSettingsProvider(instance, provideSettingsProvider.get());
    return instance;
  }

  private UsersRosterRepository injectUsersRosterRepository(UsersRosterRepository instance) {
    UsersRosterRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private CreateVacancyRepository injectCreateVacancyRepository(CreateVacancyRepository instance) {
    CreateVacancyRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    CreateVacancyRepository_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    CreateVacancyRepository_MembersInjector.injectVacanciesRepository(instance, provideVacanciesRepositoryProvider.get());
    return instance;
  }

  private OnboardingRepository injectOnboardingRepository(OnboardingRepository instance) {
    OnboardingRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * The onboarding repository comes from provideCustomerLandingRepositoryProvider, and device info
   * from providerDeviceInfoProvider. Both fields are named differently from their types.
   */
  private AuthorizationRepository injectAuthorizationRepository(AuthorizationRepository instance) {
    AuthorizationRepository_MembersInjector.injectDeviceInfoProvider(instance, providerDeviceInfoProvider.get());
    AuthorizationRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    AuthorizationRepository_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    AuthorizationRepository_MembersInjector.injectOnboardingRepository(instance, provideCustomerLandingRepositoryProvider.get());
    AuthorizationRepository_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    AuthorizationRepository_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    AuthorizationRepository_MembersInjector.injectAuthorizationController(instance, provideAuthorizationControllerProvider.get());
    return instance;
  }

  private LocaleAreaInfoRepository injectLocaleAreaInfoRepository(LocaleAreaInfoRepository instance) {
    LocaleAreaInfoRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private RegistrationRepository injectRegistrationRepository(RegistrationRepository instance) {
    RegistrationRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private FilesRepository injectFilesRepository(FilesRepository instance) {
    FilesRepository_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    return instance;
  }

  private TestsRepository injectTestsRepository(TestsRepository instance) {
    TestsRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private ResponsibilityTestRepository injectResponsibilityTestRepository(ResponsibilityTestRepository instance) {
    ResponsibilityTestRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    ResponsibilityTestRepository_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  private ComplaintsRepository injectComplaintsRepository(ComplaintsRepository instance) {
    ComplaintsRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private Uslug99Repository injectUslug99Repository(Uslug99Repository instance) {
    Uslug99Repository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private EmailChangeRepository injectEmailChangeRepository(EmailChangeRepository instance) {
    EmailChangeRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private PortfolioRepository injectPortfolioRepository(PortfolioRepository instance) {
    PortfolioRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * AuthInfoProvider reaches this class, PushRepository and AuthorizationRepository through the
   * same field. Swapping that provider affects all three.
   */
  private SocketRepository injectSocketRepository(SocketRepository instance) {
    SocketRepository_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    SocketRepository_MembersInjector.injectSocketProvider(instance, provideSocketProvider.get());
    SocketRepository_MembersInjector.injectMessagesProvider(instance, provideMessagesProvider.get());
    SocketRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private SupportRepository injectSupportRepository(SupportRepository instance) {
    SupportRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * The setter named injectFirebaseProvider receives FirebaseAnalyticsProvider from
   * provideAnalyticsProvider. This is the only consumer of that field.
   */
  private AnalyticRepository injectAnalyticRepository(AnalyticRepository instance) {
    AnalyticRepository_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    AnalyticRepository_MembersInjector.injectFirebaseProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  private EnglishTasksRepository injectEnglishTasksRepository(EnglishTasksRepository instance) {
    EnglishTasksRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * Takes device info alongside the network provider, like AuthorizationRepository; no other
   * method here reads providerDeviceInfoProvider.
   */
  private StatusRepository injectStatusRepository(StatusRepository instance) {
    StatusRepository_MembersInjector.injectDeviceInfoProvider(instance, providerDeviceInfoProvider.get());
    StatusRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * Gets no NetworkProvider of its own. It works only through the orders, user-info and cities
   * repositories handed in here.
   */
  private OrderAggregatedUseCase injectOrderAggregatedUseCase(OrderAggregatedUseCase instance) {
    OrderAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    OrderAggregatedUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    OrderAggregatedUseCase_MembersInjector.injectCitiesRepository(instance, provideCitiesRepositoryProvider.get());
    return instance;
  }
}
