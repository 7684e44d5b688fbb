package ru.wz.android.dagger;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.wz.android.analytics.FirebaseAnalyticsProvider;
import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.badges.BadgesController;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.CommunicationRateProvider;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.ImagesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.SettingsProvider;
import ru.wz.android.data.analitic.AnalyticRepository;
import ru.wz.android.data.authorization.AuthInfoProvider;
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
import ru.wz.android.data.media.MediaPlayerProvider;
import ru.wz.android.data.media.MediaRecorderProvider;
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
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.data.status.StatusRepository;
import ru.wz.android.data.support.SupportRepository;
import ru.wz.android.data.templates.TemplatesProvider;
import ru.wz.android.data.templates.TemplatesRepository;
import ru.wz.android.data.tests.TestsRepository;
import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository;
import ru.wz.android.data.userInfo.UserInfoProvider;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.data.uslug99.Uslug99Repository;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.data.vacancies.VacanciesProviderNew;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.hardware.DeviceProvider;
import ru.wz.android.network.AuthenticationInterceptor;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.NetworkResponsesController;
import ru.wz.android.notification.NotificationBarProvider;
import ru.wz.android.remoteConfig.IRemoteConfigProvider;
import ru.wz.android.taskpool.ITaskPool;

/**
 * The component holds one javax.inject Provider per dependency and hands instances out through the
 * ReleaseComponent methods. None of these fields has an initializer, so each stays null until
 * initialize(builder) runs. Reading a field before that point gives null, not a Provider.
 */
public final class DaggerReleaseComponent implements ReleaseComponent {
  /**
   * Each Provider.get() may return a new instance or a shared one, depending on how the binding is
   * scoped. Callers should not assume two get() calls give the same object unless the binding
   * guarantees it.
   */
  private Provider<SocketProvider> provideSocketProvider;

  private Provider<SessionProvider> provideSessionProvider;

  private Provider<RealmProvider> provideRealmProvider;

  private Provider<SettingsProvider> provideSettingsProvider;

  private Provider<IRemoteConfigProvider> provideRemoteConfigProvider;

  /**
   * Several bindings provide boxed values (Boolean, Integer, Long, String) rather than services.
   * Their Provider fields are typed by those boxed types, so a consumer that unboxes the result of
   * get() will throw NullPointerException if get() returns null.
   */
  private Provider<Boolean> provideRemoteConfigDebugModeProvider;

  private Provider<NotificationBarProvider> provideNotificationBarProvider;

  private Provider<PreferencesProvider> providePreferencesProvider;

  private Provider<MediaRecorderProvider> provideMediaRecorderProvider;

  private Provider<MediaPlayerProvider> provideMediaPlayerProvider;

  private Provider<MessagesProvider> provideMessagesProvider;

  private Provider<CommunicationRateProvider> provideCommunicationRateProvider;

  private Provider<FinancesProvider> provideFinancesProvider;

  private Provider<FilesProvider> provideFilesProvider;

  private Provider<ITaskPool> provideTaskPoolProvider;

  private Provider<DeviceProvider> providerDeviceProvider;

  private Provider<ImagesProvider> providerImagesProvider;

  private Provider<AuthInfoProvider> provideAuthInfoProvider;

  private Provider<AuthorizationProvider> provideAuthorizationProvider;

  private Provider<UserInfoProvider> provideUserInfoProviderNewProvider;

  private Provider<VacanciesProviderNew> provideVacanciesProviderNewProvider;

  private Provider<FirebaseAnalyticsProvider> provideAnalyticsProvider;

  private Provider<TemplatesProvider> provideTemplatesProvider;

  private Provider<DeviceInfoProvider> providerDeviceInfoProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideCacheProvider;

  /**
   * Besides this one, five other fields are also Provider<Integer>: the scheduled and work thread
   * counts, the error presenter attempts, and the connection and read timeouts. As with the
   * interceptors, only the field name keeps them apart.
   */
  private Provider<Integer> provideCacheSizeInMbProvider;

  /**
   * This field and provideRetryInterceptorProvider have the same type, Provider<Interceptor>, so
   * they cannot be told apart by type. Code that reads or swaps one of them must go by field name,
   * or the header and retry interceptors can be mixed up with no compile error.
   */
  private Provider<Interceptor> provideHeaderInterceptorProvider;

  private Provider<NetworkResponsesController> provideNetworkResponsesControllerProvider;

  private Provider<NetworkConfiguration> providesNetworkConfigurationProvider;

  private Provider<Interceptor> provideRetryInterceptorProvider;

  private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<NetworkProvider> provideNetworkProvider;

  private Provider<Long> provideDataBaseVersionProvider;

  private Provider<String> provideDataBaseNameProvider;

  private Provider<Integer> provideScheduledThreadProvider;

  private Provider<Integer> provideWorkThreadProvider;

  private Provider<AuthorizationController> provideAuthorizationControllerProvider;

  private Provider<Integer> provideErrorPresenterAttemptsProvider;

  private Provider<Integer> provideConnectionTimeOutInSecondsProvider;

  private Provider<Integer> provideReadTimeOutInSecondsProvider;

  private Provider<ChatsRepository> provideChatsRepositoryProvider;

  private Provider<FinancesRepository> provideFinancesRepositoryProvider;

  private Provider<IMessagesController> provideMessagesControllerProvider;

  private Provider<BadgesController> provideBadgesControllerProvider;

  private Provider<CreateVacancyRepository> provideCreateVacancyRepositoryProvider;

  private Provider<AnalyticRepository> provideAnalyticRepositoryProvider;

  private Provider<FilesRepository> provideFilesRepositoryProvider;

  private Provider<SocketRepository> provideSocketRepositoryProvider;

  private Provider<AuthInfoRepository> provideAuthInfoRepositoryProvider;

  private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

  private Provider<CandidatesForListUseCase> provideCandidatesForListUseCaseProvider;

  private Provider<OnboardingRepository> provideCustomerLandingRepositoryProvider;

  private Provider<MessagesRepository> provideMessagesRepositoryProvider;

  private Provider<NotifiesListUseCase> provideNotifiesListUseCaseProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

  private Provider<VacanciesRepository> provideVacanciesRepositoryProvider;

  private Provider<RegistrationRepository> provideRegistrationRepositoryProvider;

  private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;

  private Provider<CitiesRepository> provideCitiesRepositoryProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<CommunicationRateRepository> provideCommunicationRateRepositoryProvider;

  private Provider<OrderOperativesRepository> provideOrderOperativesRepositoryProvider;

  private Provider<OrderControlRepository> provideOrderControlRepositoryProvider;

  private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

  private Provider<SupportRepository> provideSupportRepositoryProvider;

  private Provider<StatusRepository> provideStatusRepositoryProvider;

  private Provider<CompletionUseCase> provideCompletionUseCaseProvider;

  private Provider<Uslug99Repository> provideUslug99RepositoryProvider;

  private Provider<ResponsibilityTestRepository> provideResponsibilityTestControllerProvider;

  private Provider<TestsRepository> provideTestsRepositoryProvider;

  private Provider<CreateOrderRepository> provideCreateOrderRepositoryProvider;

  private Provider<DeletedOrdersRepository> provideDeletedOrdersRepositoryProvider;

  private Provider<EnglishTasksRepository> provideEnglishTasksRepositoryProvider;

  private Provider<PushRepository> providePushRepositoryProvider;

  private Provider<ArbitrageUseCase> provideArbitrageUseCaseProvider;

  private Provider<WorkerOpenAggregatedUseCase> provideWorkerOpenAggregatedUseCaseProvider;

  private Provider<PortfolioRepository> providePortfolioRepositoryProvider;

  private Provider<OrderAggregatedUseCase> provideOrderAggregatedUseCaseProvider;

  private Provider<LocaleAreaInfoRepository> provideLocaleAreaInfoRepositoryProvider;

  private Provider<DataManagementRepository> provideDataManagementRepositoryProvider;

  private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

  private Provider<CandidatesHistoryUseCase> provideCandidatesHistoryUseCaseProvider;

  private Provider<OrdersRepository> provideOrdersRepositoryProvider;

  private Provider<EmailChangeRepository> provideEmailChangeRepositoryProvider;

  private Provider<CandidatesRepository> provideCandidatesRepositoryProvider;

  private Provider<UsersRosterRepository> provideUsersRosterRepositoryProvider;

  private Provider<NotifyRepository> provideNotifyRepositoryProvider;

  private Provider<ComplaintsRepository> provideComplaintsRepositoryProvider;

  private Provider<ChatSelectorUseCase> provideChatSelectorUseCaseProvider;

  /**
   * The constructor is private, so a component can only come from a Builder obtained through
   * builder(). It calls initialize before returning, so no accessor of ReleaseComponent can run on
   * an instance whose setup has not been attempted.
   */
  private DaggerReleaseComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Every call returns a new Builder. All Provider fields are instance fields, not static, so two
   * components built from separate builders keep separate Provider state.
   */
  public static Builder builder() {
    return new Builder();
  }

}
