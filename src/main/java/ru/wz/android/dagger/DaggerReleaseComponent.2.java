package ru.wz.android.dagger;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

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
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RealmProvider;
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
import ru.wz.android.data.portfolio.PortfolioRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.repositories.DataManagementRepository;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.repositories.NotifiesListUseCase;
import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.network.AuthenticationInterceptor;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.NetworkResponsesController;
import ru.wz.android.notification.NotificationBarProvider;

/**
 * Root object graph for the release configuration. Every binding is wrapped in DoubleCheck, so
 * each one yields a single instance per component object, not per call. Two components built side
 * by side would each hold their own network stack, database provider and repositories.
 */
public final class DaggerReleaseComponent implements ReleaseComponent {
  /**
   * Each provider field is assigned exactly once in initialize() and only read after that. Code
   * that calls get() before initialize() has run would hit a null field.
   */
  private Provider<AuthorizationController> provideAuthorizationControllerProvider;

  private Provider<NetworkResponsesController> provideNetworkResponsesControllerProvider;

  private Provider<MessagesRepository> provideMessagesRepositoryProvider;

  private Provider<ChatsRepository> provideChatsRepositoryProvider;

  private Provider<OrdersRepository> provideOrdersRepositoryProvider;

  private Provider<OrderOperativesRepository> provideOrderOperativesRepositoryProvider;

  private Provider<DeletedOrdersRepository> provideDeletedOrdersRepositoryProvider;

  private Provider<PushRepository> providePushRepositoryProvider;

  private Provider<BadgesController> provideBadgesControllerProvider;

  private Provider<IMessagesController> provideMessagesControllerProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * The cache size is supplied in megabytes. Any conversion to the byte count that the OkHttp
   * Cache takes happens inside the cache factory, not here.
   */
  private Provider<Integer> provideCacheSizeInMbProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<PreferencesProvider> providePreferencesProvider;

  private Provider<AuthInfoProvider> provideAuthInfoProvider;

  private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

  /**
   * The connection and read timeouts come from the release config module and are expressed in
   * seconds. They reach the HTTP client only through the OkHttp client factory below.
   */
  private Provider<Integer> provideConnectionTimeOutInSecondsProvider;

  private Provider<Integer> provideReadTimeOutInSecondsProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<Interceptor> provideHeaderInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<NetworkProvider> provideNetworkProvider;

  private Provider<FilesProvider> provideFilesProvider;

  /**
   * The database name and version feed only the Realm provider. A changed version value therefore
   * affects every provider that is built on top of it.
   */
  private Provider<String> provideDataBaseNameProvider;

  private Provider<Long> provideDataBaseVersionProvider;

  private Provider<RealmProvider> provideRealmProvider;

  private Provider<FinancesRepository> provideFinancesRepositoryProvider;

  private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

  private Provider<AnalyticRepository> provideAnalyticRepositoryProvider;

  private Provider<CandidatesForListUseCase> provideCandidatesForListUseCaseProvider;

  private Provider<CandidatesRepository> provideCandidatesRepositoryProvider;

  private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

  private Provider<CandidatesHistoryUseCase> provideCandidatesHistoryUseCaseProvider;

  private Provider<OrderAggregatedUseCase> provideOrderAggregatedUseCaseProvider;

  private Provider<OrderControlRepository> provideOrderControlRepositoryProvider;

  private Provider<CreateOrderRepository> provideCreateOrderRepositoryProvider;

  private Provider<MediaPlayerProvider> provideMediaPlayerProvider;

  private Provider<FilesRepository> provideFilesRepositoryProvider;

  private Provider<CreateVacancyRepository> provideCreateVacancyRepositoryProvider;

  private Provider<CitiesRepository> provideCitiesRepositoryProvider;

  private Provider<DataManagementRepository> provideDataManagementRepositoryProvider;

  private Provider<CommunicationRateRepository> provideCommunicationRateRepositoryProvider;

  private Provider<NotifyRepository> provideNotifyRepositoryProvider;

  private Provider<NotifiesListUseCase> provideNotifiesListUseCaseProvider;

  private Provider<PortfolioRepository> providePortfolioRepositoryProvider;

  private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

  private Provider<AuthInfoRepository> provideAuthInfoRepositoryProvider;

  private Provider<ArbitrageUseCase> provideArbitrageUseCaseProvider;

  private Provider<CompletionUseCase> provideCompletionUseCaseProvider;

  private Provider<ChatSelectorUseCase> provideChatSelectorUseCaseProvider;

  private Provider<OnboardingRepository> provideCustomerLandingRepositoryProvider;

  private Provider<AuthorizationProvider> provideAuthorizationProvider;

  private Provider<RegistrationRepository> provideRegistrationRepositoryProvider;

  private Provider<LocaleAreaInfoRepository> provideLocaleAreaInfoRepositoryProvider;

  private Provider<ComplaintsRepository> provideComplaintsRepositoryProvider;

  private Provider<EmailChangeRepository> provideEmailChangeRepositoryProvider;

  private Provider<EnglishTasksRepository> provideEnglishTasksRepositoryProvider;

  private Provider<MessagesProvider> provideMessagesProvider;

  private Provider<MediaRecorderProvider> provideMediaRecorderProvider;

  private Provider<CommunicationRateProvider> provideCommunicationRateProvider;

  private Provider<FinancesProvider> provideFinancesProvider;

  private Provider<NotificationBarProvider> provideNotificationBarProvider;

  private Provider<FirebaseAnalyticsProvider> provideAnalyticsProvider;

  /**
   * The error presenter attempt count comes from the release config module, like the timeouts, and
   * is likewise built once per component.
   */
  private Provider<Integer> provideErrorPresenterAttemptsProvider;

  /**
   * Assignment order matters. A factory captures the provider fields as they stand when create()
   * runs, and an unassigned field is still null. Every provider passed as an argument must
   * therefore be assigned on an earlier line than the factory that takes it. Nothing is built
   * here: objects are created lazily on the first get().
   */
  private void initialize(final Builder builder) {
    // These controllers take only their module, so their relative order is free.
    this.provideAuthorizationControllerProvider = DoubleCheck.provider(ControllerModule_ProvideAuthorizationControllerFactory.create(builder.controllerModule));
    this.provideNetworkResponsesControllerProvider = DoubleCheck.provider(ControllerModule_ProvideNetworkResponsesControllerFactory.create(builder.controllerModule));
    this.provideMessagesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMessagesRepositoryFactory.create(builder.repositoryModule));
    this.provideChatsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChatsRepositoryFactory.create(builder.repositoryModule));
    this.provideOrdersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrdersRepositoryFactory.create(builder.repositoryModule));
    this.provideOrderOperativesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderOperativesRepositoryFactory.create(builder.repositoryModule));
    this.provideDeletedOrdersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDeletedOrdersRepositoryFactory.create(builder.repositoryModule));
    this.providePushRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePushRepositoryFactory.create(builder.repositoryModule));
    this.provideSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionRepositoryFactory.create(builder.repositoryModule));
    // The socket repository takes seven providers, and all of them are assigned above. Moving this
    // line up past any of those lines would hand the factory a null.
    this.provideSocketRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSocketRepositoryFactory.create(builder.repositoryModule, provideMessagesRepositoryProvider, provideChatsRepositoryProvider, provideOrdersRepositoryProvider, provideOrderOperativesRepositoryProvider, provideDeletedOrdersRepositoryProvider, providePushRepositoryProvider, provideSessionRepositoryProvider));
    this.provideBadgesControllerProvider = DoubleCheck.provider(ControllerModule_ProvideBadgesControllerFactory.create(builder.controllerModule));
    this.provideMessagesControllerProvider = DoubleCheck.provider(ControllerModule_ProvideMessagesControllerFactory.create(builder.controllerModule));
    // A single network configuration instance is shared by the authentication interceptor, the
    // retry interceptor, the socket provider, the network provider and the files provider. All of
    // them therefore see the same settings.
    this.providesNetworkConfigurationProvider = DoubleCheck.provider(ReleaseNetworkModule_ProvidesNetworkConfigurationFactory.create(builder.releaseNetworkModule));
    this.provideWorkThreadProvider = DoubleCheck.provider(BasicConfigModule_ProvideWorkThreadFactory.create(builder.basicConfigModule));
    this.provideScheduledThreadProvider = DoubleCheck.provider(BasicConfigModule_ProvideScheduledThreadFactory.create(builder.basicConfigModule));
    // The task pool needs both thread providers, so it has to follow the two lines above. The same
    // pool is later given to the network provider and the files provider.
    this.provideTaskPoolProvider = DoubleCheck.provider(BasicConfigModule_ProvideTaskPoolFactory.create(builder.basicConfigModule, provideWorkThreadProvider, provideScheduledThreadProvider));
    this.provideGsonProvider = DoubleCheck.provider(BaseNetworkModule_ProvideGsonFactory.create(builder.baseNetworkModule));
    this.provideCacheSizeInMbProvider = DoubleCheck.provider(BasicConfigModule_ProvideCacheSizeInMbFactory.create(builder.basicConfigModule));
    // The context factory takes no module argument. The Realm provider creates it again separately
    // rather than sharing a field.
    this.provideCacheProvider = DoubleCheck.provider(BaseNetworkModule_ProvideCacheFactory.create(builder.baseNetworkModule, ApplicationModule_ProvideContextFactory.create(), provideCacheSizeInMbProvider));
    this.providePreferencesProvider = DoubleCheck.provider(DataModule_ProvidePreferencesProviderFactory.create(builder.dataModule));
    // The auth info provider reads from the preferences provider, so the preferences provider must
    // be assigned first. Auth info is then reused by the authentication interceptor, the socket
    // provider, the files provider and the media player provider.
    this.provideAuthInfoProvider = DoubleCheck.provider(DataModule_ProvideAuthInfoProviderFactory.create(builder.dataModule, providePreferencesProvider));
    // A single device info instance feeds the authentication interceptor, the header and socket
    // setup, the files provider, the media player provider and the authorization provider.
    this.providerDeviceInfoProvider = DoubleCheck.provider(DataModule_ProviderDeviceInfoProviderFactory.create(builder.dataModule));
    // This needs the network configuration, auth info, Gson and device info providers, all of
    // which are assigned above.
    this.provideAuthenticationInterceptorProvider = DoubleCheck.provider(BaseNetworkModule_ProvideAuthenticationInterceptorFactory.create(builder.baseNetworkModule, providesNetworkConfigurationProvider, provideAuthInfoProvider, provideGsonProvider, providerDeviceInfoProvider));
    this.provideConnectionTimeOutInSecondsProvider = DoubleCheck.provider(ReleaseConfigModule_ProvideConnectionTimeOutInSecondsFactory.create(builder.releaseConfigModule));
    this.provideReadTimeOutInSecondsProvider = DoubleCheck.provider(ReleaseConfigModule_ProvideReadTimeOutInSecondsFactory.create(builder.releaseConfigModule));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(BaseNetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.baseNetworkModule));
    this.provideHeaderInterceptorProvider = DoubleCheck.provider(BaseNetworkModule_ProvideHeaderInterceptorFactory.create(builder.baseNetworkModule, providerDeviceInfoProvider));
    this.provideRetryInterceptorProvider = DoubleCheck.provider(BaseNetworkModule_ProvideRetryInterceptorFactory.create(builder.baseNetworkModule, providesNetworkConfigurationProvider));
    // The HTTP client is the join point of the network stack. It needs the cache, the
    // authentication, logging, header and retry interceptors, and both timeouts, so it must come
    // after all of them. Because it is wrapped in DoubleCheck, the whole app shares one client and
    // one cache.
    this.provideOkHttpClientProvider = DoubleCheck.provider(BaseNetworkModule_ProvideOkHttpClientFactory.create(builder.baseNetworkModule, provideCacheProvider, provideAuthenticationInterceptorProvider, provideConnectionTimeOutInSecondsProvider, provideReadTimeOutInSecondsProvider, provideHttpLoggingInterceptorProvider, provideHeaderInterceptorProvider, provideRetryInterceptorProvider));
    this.provideSocketProvider = DoubleCheck.provider(DataModule_ProvideSocketProviderFactory.create(builder.dataModule, provideAuthInfoProvider, providesNetworkConfigurationProvider, providerDeviceInfoProvider));
    // The network provider depends on the HTTP client and on the socket provider. Both of those
    // must already be set, as must the configuration, the task pool and Gson.
    this.provideNetworkProvider = DoubleCheck.provider(DataModule_ProvideNetworkProviderFactory.create(builder.dataModule, providesNetworkConfigurationProvider, provideTaskPoolProvider, provideGsonProvider, provideOkHttpClientProvider, provideSocketProvider));
    this.provideSessionProvider = DoubleCheck.provider(DataModule_ProvideSessionProviderFactory.create(builder.dataModule, providePreferencesProvider));
    // The files provider sits on top of the network provider and the session provider, so it has
    // to follow both. It also reuses the shared configuration, task pool, device info and auth
    // info.
    this.provideFilesProvider = DoubleCheck.provider(DataModule_ProvideFilesProviderFactory.create(builder.dataModule, provideNetworkProvider, provideSessionProvider, providesNetworkConfigurationProvider, provideTaskPoolProvider, providerDeviceInfoProvider, provideAuthInfoProvider));
    this.provideDataBaseNameProvider = DoubleCheck.provider(BasicConfigModule_ProvideDataBaseNameFactory.create(builder.basicConfigModule));
    this.provideDataBaseVersionProvider = DoubleCheck.provider(BasicConfigModule_ProvideDataBaseVersionFactory.create(builder.basicConfigModule));
    // The Realm provider is built from the context, the database name and the database version. It
    // must precede every provider below that takes provideRealmProvider.
    this.provideRealmProvider = DoubleCheck.provider(DataModule_ProvideRealmProviderFactory.create(builder.dataModule, ApplicationModule_ProvideContextFactory.create(), provideDataBaseNameProvider, provideDataBaseVersionProvider));
    this.provideResponsibilityTestControllerProvider = DoubleCheck.provider(ControllerModule_ProvideResponsibilityTestControllerFactory.create(builder.controllerModule));
    this.provideSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSettingsRepositoryFactory.create(builder.repositoryModule));
    // The finances repository takes the session and settings repository providers, so both must be
    // set before this line.
    this.provideFinancesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFinancesRepositoryFactory.create(builder.repositoryModule, provideSessionRepositoryProvider, provideSettingsRepositoryProvider));
    this.provideAuthorizationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthorizationRepositoryFactory.create(builder.repositoryModule));
    this.provideAnalyticRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAnalyticRepositoryFactory.create(builder.repositoryModule));
    this.providerDeviceProvider = DoubleCheck.provider(DataModule_ProviderDeviceProviderFactory.create(builder.dataModule));
    this.providerImagesProvider = DoubleCheck.provider(DataModule_ProviderImagesProviderFactory.create(builder.dataModule));
    this.provideCandidatesForListUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideCandidatesForListUseCaseFactory.create(builder.domainModule));
    this.provideCandidatesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCandidatesRepositoryFactory.create(builder.repositoryModule));
    this.providePreferencesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePreferencesRepositoryFactory.create(builder.repositoryModule));
    this.provideCandidatesHistoryUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideCandidatesHistoryUseCaseFactory.create(builder.domainModule));
    this.provideOrderAggregatedUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideOrderAggregatedUseCaseFactory.create(builder.domainModule));
    this.provideOrderControlRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderControlRepositoryFactory.create(builder.repositoryModule));
    this.provideCreateOrderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCreateOrderRepositoryFactory.create(builder.repositoryModule, provideOrdersRepositoryProvider));
    this.provideUsersRosterRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUsersRosterRepositoryFactory.create(builder.repositoryModule, provideSocketRepositoryProvider, provideSettingsRepositoryProvider));
    this.provideUserInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserInfoRepositoryFactory.create(builder.repositoryModule));
    this.provideMediaPlayerProvider = DoubleCheck.provider(DataModule_ProvideMediaPlayerProviderFactory.create(builder.dataModule, provideAuthInfoProvider, providerDeviceInfoProvider));
    this.provideFilesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFilesRepositoryFactory.create(builder.repositoryModule));
    this.provideTemplatesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTemplatesRepositoryFactory.create(builder.repositoryModule));
    this.provideCreateVacancyRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCreateVacancyRepositoryFactory.create(builder.repositoryModule));
    // The vacancies repository needs the session repository and preferences repository providers,
    // and both are assigned above.
    this.provideVacanciesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideVacanciesRepositoryFactory.create(builder.repositoryModule, provideSessionRepositoryProvider, providePreferencesRepositoryProvider));
    this.provideCitiesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCitiesRepositoryFactory.create(builder.repositoryModule));
    this.provideDataManagementRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDataManagementRepositoryFactory.create(builder.repositoryModule));
    this.provideCommunicationRateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCommunicationRateRepositoryFactory.create(builder.repositoryModule));
    this.provideNotifyRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNotifyRepositoryFactory.create(builder.repositoryModule));
    this.provideNotifiesListUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideNotifiesListUseCaseFactory.create(builder.domainModule));
    this.providePortfolioRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePortfolioRepositoryFactory.create(builder.repositoryModule));
    this.provideCategoriesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCategoriesRepositoryFactory.create(builder.repositoryModule));
    this.provideAuthInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthInfoRepositoryFactory.create(builder.repositoryModule));
    this.provideArbitrageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideArbitrageUseCaseFactory.create(builder.domainModule));
    this.provideCompletionUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideCompletionUseCaseFactory.create(builder.domainModule));
    this.provideChatSelectorUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideChatSelectorUseCaseFactory.create(builder.domainModule));
    this.provideCustomerLandingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCustomerLandingRepositoryFactory.create(builder.repositoryModule));
    // The authorization provider is built on the shared network, device info and preferences
    // providers. It uses the same HTTP client as every other network consumer.
    this.provideAuthorizationProvider = DoubleCheck.provider(DataModule_ProvideAuthorizationProviderFactory.create(builder.dataModule, provideNetworkProvider, providerDeviceInfoProvider, providePreferencesProvider));
    this.provideRegistrationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRegistrationRepositoryFactory.create(builder.repositoryModule));
    this.provideLocaleAreaInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLocaleAreaInfoRepositoryFactory.create(builder.repositoryModule));
    this.provideTestsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTestsRepositoryFactory.create(builder.repositoryModule));
    this.provideComplaintsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideComplaintsRepositoryFactory.create(builder.repositoryModule));
    this.provideUslug99RepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUslug99RepositoryFactory.create(builder.repositoryModule));
    this.provideEmailChangeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideEmailChangeRepositoryFactory.create(builder.repositoryModule));
    this.provideRemoteConfigDebugModeProvider = DoubleCheck.provider(ReleaseConfigModule_ProvideRemoteConfigDebugModeFactory.create(builder.releaseConfigModule));
    // The remote config takes the debug-mode flag from the release config module. That flag is
    // assigned on the line just above.
    this.provideRemoteConfigProvider = DoubleCheck.provider(DataModule_ProvideRemoteConfigFactory.create(builder.dataModule, providePreferencesProvider, provideRemoteConfigDebugModeProvider));
    this.provideSupportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSupportRepositoryFactory.create(builder.repositoryModule));
    this.provideWorkerOpenAggregatedUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideWorkerOpenAggregatedUseCaseFactory.create(builder.domainModule));
    this.provideEnglishTasksRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideEnglishTasksRepositoryFactory.create(builder.repositoryModule));
    this.provideStatusRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideStatusRepositoryFactory.create(builder.repositoryModule));
    // The messages provider combines the Realm, network, session and preferences providers. Every
    // one of them must already be assigned, which is why this group of data providers comes last.
    this.provideMessagesProvider = DoubleCheck.provider(DataModule_ProvideMessagesProviderFactory.create(builder.dataModule, provideRealmProvider, provideNetworkProvider, provideSessionProvider, providePreferencesProvider));
    this.provideMediaRecorderProvider = DoubleCheck.provider(DataModule_ProvideMediaRecorderProviderFactory.create(builder.dataModule));
    this.provideCommunicationRateProvider = DoubleCheck.provider(DataModule_ProvideCommunicationRateProviderFactory.create(builder.dataModule, provideRealmProvider, provideNetworkProvider));
    this.provideFinancesProvider = DoubleCheck.provider(DataModule_ProvideFinancesProviderFactory.create(builder.dataModule, provideRealmProvider, provideNetworkProvider, provideSessionProvider));
    this.provideTemplatesProvider = DoubleCheck.provider(DataModule_ProvideTemplatesProviderFactory.create(builder.dataModule, provideRealmProvider));
    this.provideUserInfoProviderNewProvider = DoubleCheck.provider(DataModule_ProvideUserInfoProviderNewFactory.create(builder.dataModule, provideRealmProvider));
    this.provideVacanciesProviderNewProvider = DoubleCheck.provider(DataModule_ProvideVacanciesProviderNewFactory.create(builder.dataModule));
    this.provideSettingsProvider = DoubleCheck.provider(DataModule_ProvideSettingsProviderFactory.create(builder.dataModule, provideRealmProvider, providePreferencesProvider, provideNetworkProvider));
    this.provideNotificationBarProvider = DoubleCheck.provider(DataModule_ProvideNotificationBarProviderFactory.create(builder.dataModule));
    this.provideAnalyticsProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsFactory.create(builder.dataModule));
    this.provideErrorPresenterAttemptsProvider = DoubleCheck.provider(ReleaseConfigModule_ProvideErrorPresenterAttemptsFactory.create(builder.releaseConfigModule));
  }
}
