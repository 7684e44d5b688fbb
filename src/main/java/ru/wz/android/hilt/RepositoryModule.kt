/*
 * Registers one application-wide instance of each data repository with Hilt and connects each
 * repository to the others it needs. Each @Provides method gets its arguments from Dagger and
 * passes them unchanged to a matching create function, which calls the repository constructor.
 * Dagger decides the construction order: it builds every dependency before its dependents and
 * reuses the single scoped instance wherever that type is requested. The module uses providers
 * such as NetworkProvider, SessionProvider, FilesProvider and SocketProvider but does not bind
 * them, so they must come from elsewhere in the Dagger graph. A subclass can change how a
 * repository is built only through the few open members.
 */
package ru.wz.android.hilt

import android.content.Context

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import ru.wz.android.analytics.FirebaseAnalyticsProvider
import ru.wz.android.data.DataBaseProvider
import ru.wz.android.data.PreferencesProvider
import ru.wz.android.data.SessionProvider
import ru.wz.android.data.SettingsProvider
import ru.wz.android.data.analitic.AnalyticRepository
import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.data.authorization.AuthInfoRepository
import ru.wz.android.data.authorization.AuthorizationRepository
import ru.wz.android.data.authorization.EmailChangeRepository
import ru.wz.android.data.authorization.LogoutRepository
import ru.wz.android.data.candidates.CandidatesRepository
import ru.wz.android.data.categories.CategoriesRepository
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.communicationRate.CommunicationRateRepository
import ru.wz.android.data.complaints.ComplaintsRepository
import ru.wz.android.data.englishTasks.EnglishTasksRepository
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.localeAreaInfo.LocaleAreaInfoRepository
import ru.wz.android.data.massOrders.MassOrdersRepository
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.messages.MessagesRepository
import ru.wz.android.data.onboarding.OnboardingRepository
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository
import ru.wz.android.data.portfolio.PortfolioRepository
import ru.wz.android.data.push.PushRepository
import ru.wz.android.data.registration.RegistrationRepository
import ru.wz.android.data.remoteConfig.FirebaseRemoteConfigProvider
import ru.wz.android.data.remoteConfig.RemoteConfigRepository
import ru.wz.android.data.repositories.DataManagementRepository
import ru.wz.android.data.repositories.NotifyRepository
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.socket.SocketProvider
import ru.wz.android.data.socket.SocketRepository
import ru.wz.android.data.status.StatusRepository
import ru.wz.android.data.support.SupportRepository
import ru.wz.android.data.templates.TemplatesRepository
import ru.wz.android.data.tests.TestsRepository
import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.data.usersRoster.UsersRosterRepository
import ru.wz.android.data.uslug99.Uslug99Repository
import ru.wz.android.data.vacancies.CreateVacancyRepository
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.network.DeviceInfoProvider
import ru.wz.android.network.NetworkProvider
import ru.wz.android.notification.NotificationBarProvider

@Suppress("LongParameterList", "TooManyFunctions", "UnusedPrivateMember")
@Module
@InstallIn(SingletonComponent::class)
open class RepositoryModule {
    // --- Auth & Session ---

    @Provides
    @Singleton
    fun provideAuthInfoRepository(
        authInfoProvider: AuthInfoProvider
    ): AuthInfoRepository = createAuthInfoRepository(
        authInfoProvider
    )

    /**
     * Receives the application Context through the ApplicationContext qualifier rather than a
     * screen-level context. Requesting this binding also builds MessagesRepository,
     * ChatsRepository and SessionRepository. SocketRepository and LogoutRepository both receive
     * this one PushRepository instance.
     */
    @Provides
    @Singleton
    fun providePushRepository(
        @ApplicationContext context: Context,
        messagesRepository: MessagesRepository,
        chatsRepository: ChatsRepository,
        preferencesProvider: PreferencesProvider,
        barProvider: NotificationBarProvider,
        sessionRepository: SessionRepository,
        authInfoProvider: AuthInfoProvider,
        networkProvider: NetworkProvider,
        settingsProvider: SettingsProvider
    ): PushRepository = createPushRepository(
        context, messagesRepository, chatsRepository,
        preferencesProvider, barProvider, sessionRepository,
        authInfoProvider, networkProvider, settingsProvider
    )

    /**
     * This is the widest binding here, with 13 dependencies. PushRepository and OrdersRepository
     * in turn pull in messages, chats, session and files, so the first request builds most of this
     * module's graph. Dagger rejects dependency cycles at build time. Without a Lazy or Provider
     * wrapper, none of these dependencies can take SocketRepository as a constructor parameter.
     */
    @Provides
    @Singleton
    fun provideSocketRepository(
        messagesRepository: MessagesRepository,
        chatsRepository: ChatsRepository,
        ordersRepository: OrdersRepository,
        orderOperativesRepository: OrderOperativesRepository,
        deletedOrdersRepository: DeletedOrdersRepository,
        pushRepository: PushRepository,
        sessionRepository: SessionRepository,
        candidatesRepository: CandidatesRepository,
        financesRepository: FinancesRepository,
        notifyRepository: NotifyRepository,
        authInfoProvider: AuthInfoProvider,
        socketProvider: SocketProvider,
        settingsRepository: SettingsRepository
    ): SocketRepository = createSocketRepository(
        messagesRepository, chatsRepository, ordersRepository,
        orderOperativesRepository, deletedOrdersRepository,
        pushRepository, sessionRepository, candidatesRepository,
        financesRepository, notifyRepository, authInfoProvider,
        socketProvider, settingsRepository
    )

    /**
     * Twelve other bindings in this module take SessionRepository, so this single instance is the
     * session object they all share. It needs FilesRepository, so Dagger builds FilesRepository
     * first, from FilesProvider and NetworkProvider, before constructing the session.
     */
    @Provides
    @Singleton
    fun provideSessionRepository(
        sessionProvider: SessionProvider,
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        networkProvider: NetworkProvider,
        preferencesProvider: PreferencesProvider,
        authInfoProvider: AuthInfoProvider
    ): SessionRepository = createSessionRepository(
        sessionProvider, filesProvider, filesRepository,
        networkProvider, preferencesProvider, authInfoProvider
    )

    // --- Chat & Messages ---

    @Provides
    @Singleton
    fun provideMessagesRepository(
        networkProvider: NetworkProvider,
        sessionRepository: SessionRepository,
        chatsRepository: ChatsRepository,
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        socketProvider: SocketProvider
    ): MessagesRepository = createMessagesRepository(
        networkProvider, sessionRepository, chatsRepository,
        filesProvider, filesRepository, socketProvider
    )

    /**
     * Depends only on NetworkProvider. Messages, orders, push and socket all receive this one
     * instance, so any state it holds is seen by all four.
     */
    @Provides
    @Singleton
    fun provideChatsRepository(
        networkProvider: NetworkProvider
    ): ChatsRepository = createChatsRepository(networkProvider)

    /**
     * Leaf binding that no other repository in this module consumes. As a scoped binding, it is
     * built on its first injection and then reused.
     */
    @Provides
    @Singleton
    fun provideTemplatesRepository(
        networkProvider: NetworkProvider
    ): TemplatesRepository = createTemplatesRepository(networkProvider)

    // --- User & Candidates ---

    @Provides
    @Singleton
    fun provideUserInfoRepository(
        networkProvider: NetworkProvider
    ): UserInfoRepository = createUserInfoRepository(networkProvider)

    /**
     * Needs OrdersRepository and OrderOperativesRepository, so Dagger builds the orders chain
     * (messages, chats, session, preferences) before it. SocketRepository is its only consumer
     * here.
     */
    @Provides
    @Singleton
    fun provideCandidatesRepository(
        networkProvider: NetworkProvider,
        ordersRepository: OrdersRepository,
        orderOperativesRepository: OrderOperativesRepository
    ): CandidatesRepository = createCandidatesRepository(
        networkProvider, ordersRepository, orderOperativesRepository
    )

    // --- Preferences & misc ---

    @Provides
    @Singleton
    fun provideDataManagementRepository(
        filesProvider: FilesProvider
    ): DataManagementRepository = createDataManagementRepository(filesProvider)

    /**
     * Wraps PreferencesProvider. Push, session, notify and authorization take the raw
     * PreferencesProvider instead, while vacancies, orders and create-order take this repository.
     * Both routes to stored preferences exist side by side.
     */
    @Provides
    @Singleton
    fun providePreferencesRepository(
        preferencesProvider: PreferencesProvider
    ): PreferencesRepository = createPreferencesRepository(preferencesProvider)

    /**
     * Network-only leaf with no consumer in this module. Moving or reordering it has no effect on
     * other bindings.
     */
    @Provides
    @Singleton
    fun provideCitiesRepository(
        networkProvider: NetworkProvider
    ): CitiesRepository = createCitiesRepository(networkProvider)

    /**
     * Also depends on NetworkProvider alone. Where a method sits in this class never affects
     * construction order; Dagger derives the order from parameters only.
     */
    @Provides
    @Singleton
    fun provideCommunicationRateRepository(
        networkProvider: NetworkProvider
    ): CommunicationRateRepository = createCommunicationRateRepository(networkProvider)

    // --- Notifications & Categories ---

    @Provides
    @Singleton
    fun provideNotifyRepository(
        networkProvider: NetworkProvider,
        sessionRepository: SessionRepository,
        preferencesProvider: PreferencesProvider
    ): NotifyRepository = createNotifyRepository(networkProvider, sessionRepository, preferencesProvider)

    /**
     * Network-only binding. Dagger keys it by the CategoriesRepository return type, so a second
     * binding for that type anywhere in the component would fail as a duplicate.
     */
    @Provides
    @Singleton
    fun provideCategoriesRepository(
        networkProvider: NetworkProvider
    ): CategoriesRepository = createCategoriesRepository(networkProvider)

    /**
     * Needs SessionRepository and SettingsRepository, so both singletons exist before finances is
     * constructed. SocketRepository is the only binding here that consumes it.
     */
    @Provides
    @Singleton
    fun provideFinancesRepository(
        sessionRepository: SessionRepository,
        settingsRepository: SettingsRepository,
        networkProvider: NetworkProvider
    ): FinancesRepository = createFinancesRepository(sessionRepository, settingsRepository, networkProvider)

    // --- Vacancies ---

    @Provides
    @Singleton
    fun provideVacanciesRepository(
        sessionRepository: SessionRepository,
        preferencesRepository: PreferencesRepository,
        networkProvider: NetworkProvider
    ): VacanciesRepository = createVacanciesRepository(
        sessionRepository, preferencesRepository, networkProvider
    )

    // --- Settings & Users ---

    @Provides
    @Singleton
    fun provideSettingsRepository(
        networkProvider: NetworkProvider,
        settingsProvider: SettingsProvider
    ): SettingsRepository = createSettingsRepository(networkProvider, settingsProvider)

    /**
     * The only consumer of SocketRepository in this module. Injecting the roster is therefore
     * enough to build the whole socket subgraph, including push, messages, orders, candidates and
     * finances.
     */
    @Provides
    @Singleton
    fun provideUsersRosterRepository(
        socketRepository: SocketRepository,
        settingsRepository: SettingsRepository,
        networkProvider: NetworkProvider
    ): UsersRosterRepository = createUsersRosterRepository(
        socketRepository, settingsRepository, networkProvider
    )

    /**
     * Built on VacanciesRepository and the shared FilesRepository. The vacancies object it
     * receives is the same singleton injected everywhere else.
     */
    @Provides
    @Singleton
    fun provideCreateVacancyRepository(
        networkProvider: NetworkProvider,
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        vacanciesRepository: VacanciesRepository
    ): CreateVacancyRepository = createCreateVacancyRepository(
        networkProvider, filesProvider, filesRepository, vacanciesRepository
    )

    // --- Customer landing, Authorization & misc ---

    @Provides
    @Singleton
    fun provideCustomerLandingRepository(
        networkProvider: NetworkProvider
    ): OnboardingRepository = createCustomerLandingRepository(networkProvider)

    /**
     * Takes LogoutRepository, which itself requires PushRepository. Requesting authorization
     * therefore builds push, messages, chats, session, settings and files first.
     * OnboardingRepository reaches it through provideCustomerLandingRepository, because Dagger
     * matches on return type, not on method name.
     */
    @Provides
    @Singleton
    fun provideAuthorizationRepository(
        deviceInfoProvider: DeviceInfoProvider,
        networkProvider: NetworkProvider,
        preferencesProvider: PreferencesProvider,
        onboardingRepository: OnboardingRepository,
        sessionRepository: SessionRepository,
        authInfoProvider: AuthInfoProvider,
        logoutRepository: LogoutRepository
    ): AuthorizationRepository = createAuthorizationRepository(
        deviceInfoProvider, networkProvider, preferencesProvider,
        onboardingRepository, sessionRepository, authInfoProvider,
        logoutRepository
    )

    /**
     * Network-only binding with no consumer among the repositories here. Its create delegate is
     * private.
     */
    @Provides
    @Singleton
    fun provideLocaleAreaInfoRepository(
        networkProvider: NetworkProvider
    ): LocaleAreaInfoRepository = createLocaleAreaInfoRepository(networkProvider)

    // --- Registration ---

    @Provides
    @Singleton
    fun provideRegistrationRepository(
        networkProvider: NetworkProvider
    ): RegistrationRepository = createRegistrationRepository(networkProvider)

    // --- Orders ---

    @Provides
    @Singleton
    fun provideOrdersRepository(
        networkProvider: NetworkProvider,
        messagesRepository: MessagesRepository,
        chatsRepository: ChatsRepository,
        sessionRepository: SessionRepository,
        preferencesRepository: PreferencesRepository
    ): OrdersRepository = createOrdersRepository(
        networkProvider, messagesRepository, chatsRepository,
        sessionRepository, preferencesRepository
    )

    /**
     * Receives only NetworkProvider and none of the order repositories. Building it does not build
     * the orders, messages or session chain.
     */
    @Provides
    @Singleton
    fun provideMassOrdersRepository(
        networkProvider: NetworkProvider
    ): MassOrdersRepository = createMassOrdersRepository(networkProvider)

    /**
     * Network-only, but both CandidatesRepository and SocketRepository take it, so they share this
     * one instance.
     */
    @Provides
    @Singleton
    fun provideOrderOperativesRepository(
        networkProvider: NetworkProvider
    ): OrderOperativesRepository = createOrderOperativesRepository(networkProvider)

    /**
     * Seven dependencies: the shared orders, files, settings, preferences and notify singletons
     * plus the two providers. No binding in this module depends on it, so it sits at the top of
     * its chain.
     */
    @Provides
    @Singleton
    fun provideCreateOrderRepository(
        ordersRepository: OrdersRepository,
        networkProvider: NetworkProvider,
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        settingsRepository: SettingsRepository,
        preferencesRepository: PreferencesRepository,
        notifyRepository: NotifyRepository
    ): CreateOrderRepository = createCreateOrderRepository(
        ordersRepository, networkProvider, filesProvider, filesRepository,
        settingsRepository, preferencesRepository, notifyRepository
    )

    /**
     * Takes SocketProvider directly rather than SocketRepository, so it does not pull in the
     * socket subgraph. It still builds orders, session, files and notify.
     */
    @Provides
    @Singleton
    fun provideOrderControlRepository(
        ordersRepository: OrdersRepository,
        socketProvider: SocketProvider,
        sessionRepository: SessionRepository,
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        networkProvider: NetworkProvider,
        notifyRepository: NotifyRepository,
        authInfoProvider: AuthInfoProvider
    ): OrderControlRepository = createOrderControlRepository(
        ordersRepository, socketProvider, sessionRepository,
        filesProvider, filesRepository, networkProvider, notifyRepository,
        authInfoProvider
    )

    /**
     * Network-only. SocketRepository is its only consumer in this module.
     */
    @Provides
    @Singleton
    fun provideDeletedOrdersRepository(
        networkProvider: NetworkProvider
    ): DeletedOrdersRepository = createDeletedOrdersRepository(networkProvider)

    // --- Files & Tests ---

    @Provides
    @Singleton
    open fun provideFilesRepository(
        filesProvider: FilesProvider,
        networkProvider: NetworkProvider
    ): FilesRepository = createFilesRepository(filesProvider, networkProvider)

    /**
     * The only binding here that takes DataBaseProvider, which it pairs with NetworkProvider.
     */
    @Provides
    @Singleton
    fun provideTestsRepository(
        networkProvider: NetworkProvider,
        dataBaseProvider: DataBaseProvider
    ): TestsRepository = createTestsRepository(networkProvider, dataBaseProvider)

    // --- Complaints & Misc ---

    @Provides
    @Singleton
    fun provideComplaintsRepository(
        networkProvider: NetworkProvider
    ): ComplaintsRepository = createComplaintsRepository(networkProvider)

    /**
     * Network-only and not used by any other binding here. Its create delegate is private, so a
     * subclass cannot replace it.
     */
    @Provides
    @Singleton
    fun provideUslug99Repository(
        networkProvider: NetworkProvider
    ): Uslug99Repository = createUslug99Repository(networkProvider)

    /**
     * Sits in the authorization package but is not passed to AuthorizationRepository,
     * LogoutRepository or any other binding here. It needs only NetworkProvider.
     */
    @Provides
    @Singleton
    fun provideEmailChangeRepository(
        networkProvider: NetworkProvider
    ): EmailChangeRepository = createEmailChangeRepository(networkProvider)

    /**
     * Network-only leaf with no consumer in this module.
     */
    @Provides
    @Singleton
    fun providePortfolioRepository(
        networkProvider: NetworkProvider
    ): PortfolioRepository = createPortfolioRepository(networkProvider)

    /**
     * Takes both FilesProvider and FilesRepository, the same pairing used by session, messages,
     * create-vacancy, create-order and order-control.
     */
    @Provides
    @Singleton
    fun provideSupportRepository(
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        networkProvider: NetworkProvider
    ): SupportRepository = createSupportRepository(filesProvider, filesRepository, networkProvider)

    // --- Analytics & Remote Config ---

    @Provides
    @Singleton
    fun provideAnalyticRepository(
        sessionRepository: SessionRepository,
        firebaseProvider: FirebaseAnalyticsProvider
    ): AnalyticRepository = createAnalyticRepository(sessionRepository, firebaseProvider)

    /**
     * Depends on FirebaseRemoteConfigProvider alone. It has no network or session dependency from
     * this module, so building it builds no other repository here.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigRepository(
        remoteConfigProvider: FirebaseRemoteConfigProvider
    ): RemoteConfigRepository = createRemoteConfigRepository(remoteConfigProvider)

    // --- English Tasks & Status ---

    @Provides
    @Singleton
    fun provideEnglishTasksRepository(
        networkProvider: NetworkProvider
    ): EnglishTasksRepository = createEnglishTasksRepository(networkProvider)

    /**
     * Pairs DeviceInfoProvider with NetworkProvider. The only other binding here using
     * DeviceInfoProvider is authorization.
     */
    @Provides
    @Singleton
    fun provideStatusRepository(
        deviceInfoProvider: DeviceInfoProvider,
        networkProvider: NetworkProvider
    ): StatusRepository = createStatusRepository(deviceInfoProvider, networkProvider)

    /**
     * The method name ends in Controller, but Dagger binds it only by its
     * ResponsibilityTestRepository return type. It depends on network and the shared session.
     */
    @Provides
    @Singleton
    fun provideResponsibilityTestController(
        networkProvider: NetworkProvider,
        sessionRepository: SessionRepository
    ): ResponsibilityTestRepository = createResponsibilityTestController(
        networkProvider, sessionRepository
    )

    // --- Logout ---

    @Provides
    @Singleton
    fun provideLogoutRepository(
        networkProvider: NetworkProvider,
        sessionRepository: SessionRepository,
        authInfoProvider: AuthInfoProvider,
        pushRepository: PushRepository,
        settingsRepository: SettingsRepository,
        dataManagementRepository: DataManagementRepository,
        filesRepository: FilesRepository
    ): LogoutRepository = createLogoutRepository(
        networkProvider, sessionRepository, authInfoProvider,
        pushRepository, settingsRepository, dataManagementRepository,
        filesRepository
    )

    // ---- Create functions (delegates) ---------------------------------------------------------

    private fun createAuthInfoRepository(authInfoProvider: AuthInfoProvider): AuthInfoRepository =
        AuthInfoRepository(authInfoProvider)

    protected fun createPushRepository(
        @ApplicationContext context: Context,
        messagesRepository: MessagesRepository,
        chatsRepository: ChatsRepository,
        preferencesProvider: PreferencesProvider,
        barProvider: NotificationBarProvider,
        sessionRepository: SessionRepository,
        authInfoProvider: AuthInfoProvider,
        networkProvider: NetworkProvider,
        settingsProvider: SettingsProvider
    ): PushRepository = PushRepository(
        context, messagesRepository, chatsRepository, preferencesProvider,
        barProvider, sessionRepository, authInfoProvider, networkProvider, settingsProvider
    )

    /**
     * Private, so a subclass cannot swap the socket repository. Adding a dependency means changing
     * the provide method, this signature and the positional constructor call together, keeping all
     * three in the same order.
     */
    private fun createSocketRepository(
        messagesRepository: MessagesRepository,
        chatsRepository: ChatsRepository,
        ordersRepository: OrdersRepository,
        orderOperativesRepository: OrderOperativesRepository,
        deletedOrdersRepository: DeletedOrdersRepository,
        pushRepository: PushRepository,
        sessionRepository: SessionRepository,
        candidatesRepository: CandidatesRepository,
        financesRepository: FinancesRepository,
        notifyRepository: NotifyRepository,
        authInfoProvider: AuthInfoProvider,
        socketProvider: SocketProvider,
        settingsRepository: SettingsRepository
    ): SocketRepository = SocketRepository(
        messagesRepository, chatsRepository, ordersRepository,
        orderOperativesRepository, deletedOrdersRepository,
        pushRepository, sessionRepository, candidatesRepository,
        financesRepository, notifyRepository, authInfoProvider,
        socketProvider, settingsRepository
    )

    /**
     * Open. An override changes the SessionRepository that all twelve session consumers receive,
     * because each of them gets exactly what provideSessionRepository returns.
     */
    protected open fun createSessionRepository(
        sessionProvider: SessionProvider,
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        networkProvider: NetworkProvider,
        preferencesProvider: PreferencesProvider,
        authInfoProvider: AuthInfoProvider
    ): SessionRepository = SessionRepository(
        sessionProvider, filesProvider, filesRepository, networkProvider,
        preferencesProvider, authInfoProvider
    )

    /**
     * Backs the messages binding, built from session, chats, files and SocketProvider. Push,
     * socket and orders all take this single instance, so Dagger builds it before any of them.
     */
    private fun createMessagesRepository(
        networkProvider: NetworkProvider,
        sessionRepository: SessionRepository,
        chatsRepository: ChatsRepository,
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        socketProvider: SocketProvider
    ): MessagesRepository = MessagesRepository(
        networkProvider, sessionRepository, chatsRepository,
        filesProvider, filesRepository, socketProvider
    )

    /**
     * Private. A subclass cannot replace ChatsRepository, even though messages, orders, push and
     * socket depend on it.
     */
    private fun createChatsRepository(networkProvider: NetworkProvider): ChatsRepository =
        ChatsRepository(networkProvider)

    /**
     * Protected but not open, so a subclass can reuse this call but cannot change what the
     * templates binding constructs.
     */
    protected fun createTemplatesRepository(networkProvider: NetworkProvider): TemplatesRepository =
        TemplatesRepository(networkProvider)

    /**
     * Backs provideUserInfoRepository, a network-only binding that no other repository here
     * consumes. It is protected and final, like the templates delegate.
     */
    protected fun createUserInfoRepository(networkProvider: NetworkProvider): UserInfoRepository =
        UserInfoRepository(networkProvider)

    /**
     * Private delegate. The orders and operatives instances it forwards are the same singletons
     * that SocketRepository also receives.
     */
    private fun createCandidatesRepository(
        networkProvider: NetworkProvider,
        ordersRepository: OrdersRepository,
        orderOperativesRepository: OrderOperativesRepository
    ): CandidatesRepository = CandidatesRepository(
        networkProvider, ordersRepository, orderOperativesRepository
    )

    /**
     * Backs a binding built only from FilesProvider. LogoutRepository is its only consumer in this
     * module.
     */
    private fun createDataManagementRepository(filesProvider: FilesProvider): DataManagementRepository =
        DataManagementRepository(filesProvider)

    /**
     * Open. An override replaces the PreferencesRepository seen by vacancies, orders and
     * create-order. It does not affect bindings that read PreferencesProvider directly.
     */
    protected open fun createPreferencesRepository(preferencesProvider: PreferencesProvider): PreferencesRepository =
        PreferencesRepository(preferencesProvider)

    /**
     * Private, single-argument constructor call for the cities binding.
     */
    private fun createCitiesRepository(networkProvider: NetworkProvider): CitiesRepository =
        CitiesRepository(networkProvider)

    /**
     * Private delegate; no binding in this module depends on its result.
     */
    private fun createCommunicationRateRepository(networkProvider: NetworkProvider): CommunicationRateRepository =
        CommunicationRateRepository(networkProvider)

    /**
     * Backs NotifyRepository, built from network, the shared session and the raw
     * PreferencesProvider. Socket, create-order and order-control share the resulting instance.
     */
    private fun createNotifyRepository(
        networkProvider: NetworkProvider,
        sessionRepository: SessionRepository,
        preferencesProvider: PreferencesProvider
    ): NotifyRepository = NotifyRepository(networkProvider, sessionRepository, preferencesProvider)

    /**
     * Private, network-only delegate for the categories binding.
     */
    private fun createCategoriesRepository(networkProvider: NetworkProvider): CategoriesRepository =
        CategoriesRepository(networkProvider)

    /**
     * Forwards session, settings and network in the same order the provide method receives them.
     * SocketRepository is the one consumer of the result.
     */
    private fun createFinancesRepository(
        sessionRepository: SessionRepository,
        settingsRepository: SettingsRepository,
        networkProvider: NetworkProvider
    ): FinancesRepository = FinancesRepository(sessionRepository, settingsRepository, networkProvider)

    /**
     * Backs VacanciesRepository, built from session, the preferences repository and network.
     * CreateVacancyRepository is its only consumer here.
     */
    private fun createVacanciesRepository(
        sessionRepository: SessionRepository,
        preferencesRepository: PreferencesRepository,
        networkProvider: NetworkProvider
    ): VacanciesRepository = VacanciesRepository(sessionRepository, preferencesRepository, networkProvider)

    /**
     * Open. Overriding it changes the SettingsRepository delivered to its five consumers here:
     * socket, finances, users roster, create-order and logout.
     */
    protected open fun createSettingsRepository(
        networkProvider: NetworkProvider,
        settingsProvider: SettingsProvider
    ): SettingsRepository = SettingsRepository(networkProvider, settingsProvider)

    /**
     * Backs OrdersRepository, which needs messages. Messages, and through it session, chats and
     * files, is therefore always built before orders. Socket, candidates, create-order and
     * order-control share the result.
     */
    protected fun createOrdersRepository(
        networkProvider: NetworkProvider,
        messagesRepository: MessagesRepository,
        chatsRepository: ChatsRepository,
        sessionRepository: SessionRepository,
        preferencesRepository: PreferencesRepository
    ): OrdersRepository = OrdersRepository(
        networkProvider, messagesRepository, chatsRepository,
        sessionRepository, preferencesRepository
    )

    /**
     * Protected final delegate for the network-only mass-orders binding.
     */
    protected fun createMassOrdersRepository(networkProvider: NetworkProvider): MassOrdersRepository =
        MassOrdersRepository(networkProvider)

    /**
     * Protected final. The operatives instance it creates is the one shared by candidates and
     * socket.
     */
    protected fun createOrderOperativesRepository(networkProvider: NetworkProvider): OrderOperativesRepository =
        OrderOperativesRepository(networkProvider)

    /**
     * Protected final. Its seven arguments are forwarded in exactly the order
     * provideCreateOrderRepository declares them.
     */
    protected fun createCreateOrderRepository(
        ordersRepository: OrdersRepository,
        networkProvider: NetworkProvider,
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        settingsRepository: SettingsRepository,
        preferencesRepository: PreferencesRepository,
        notifyRepository: NotifyRepository
    ): CreateOrderRepository = CreateOrderRepository(
        ordersRepository, networkProvider, filesProvider, filesRepository,
        settingsRepository, preferencesRepository, notifyRepository
    )

    /**
     * Protected final. It forwards SocketProvider rather than SocketRepository, which keeps order
     * control free of a dependency on the socket subgraph.
     */
    protected fun createOrderControlRepository(
        ordersRepository: OrdersRepository,
        socketProvider: SocketProvider,
        sessionRepository: SessionRepository,
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        networkProvider: NetworkProvider,
        notifyRepository: NotifyRepository,
        authInfoProvider: AuthInfoProvider
    ): OrderControlRepository = OrderControlRepository(
        ordersRepository, socketProvider, sessionRepository,
        filesProvider, filesRepository, networkProvider, notifyRepository,
        authInfoProvider
    )

    /**
     * Protected final delegate for the deleted-orders binding, which only SocketRepository
     * consumes here.
     */
    protected fun createDeletedOrdersRepository(networkProvider: NetworkProvider): DeletedOrdersRepository =
        DeletedOrdersRepository(networkProvider)

    /**
     * Private. The SocketRepository it passes along is the fully built socket singleton, so the
     * roster can only exist after the whole socket graph does.
     */
    private fun createUsersRosterRepository(
        socketRepository: SocketRepository,
        settingsRepository: SettingsRepository,
        networkProvider: NetworkProvider
    ): UsersRosterRepository = UsersRosterRepository(
        socketRepository, settingsRepository, networkProvider
    )

    /**
     * Private delegate. It builds create-vacancy from network, the two file dependencies and the
     * vacancies singleton.
     */
    private fun createCreateVacancyRepository(
        networkProvider: NetworkProvider,
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        vacanciesRepository: VacanciesRepository
    ): CreateVacancyRepository = CreateVacancyRepository(
        networkProvider, filesProvider, filesRepository, vacanciesRepository
    )

    /**
     * Returns OnboardingRepository despite its name. AuthorizationRepository is the only binding
     * here that consumes the result.
     */
    private fun createCustomerLandingRepository(networkProvider: NetworkProvider): OnboardingRepository =
        OnboardingRepository(networkProvider)

    /**
     * Protected final. It receives logout, so a LogoutRepository, with push and everything push
     * needs, already exists when authorization is constructed.
     */
    protected fun createAuthorizationRepository(
        deviceInfoProvider: DeviceInfoProvider,
        networkProvider: NetworkProvider,
        preferencesProvider: PreferencesProvider,
        onboardingRepository: OnboardingRepository,
        sessionRepository: SessionRepository,
        authInfoProvider: AuthInfoProvider,
        logoutRepository: LogoutRepository
    ): AuthorizationRepository = AuthorizationRepository(
        deviceInfoProvider, networkProvider, preferencesProvider,
        onboardingRepository, sessionRepository, authInfoProvider,
        logoutRepository
    )

    /**
     * Private, network-only delegate with no dependents here.
     */
    private fun createLocaleAreaInfoRepository(networkProvider: NetworkProvider): LocaleAreaInfoRepository =
        LocaleAreaInfoRepository(networkProvider)

    /**
     * Backs provideRegistrationRepository, a network-only binding with no dependents in this
     * module.
     */
    private fun createRegistrationRepository(networkProvider: NetworkProvider): RegistrationRepository =
        RegistrationRepository(networkProvider)

    /**
     * Open, and so is provideFilesRepository above. Whatever FilesRepository results becomes the
     * single instance given to session, messages, create-vacancy, create-order, order-control,
     * support and logout.
     */
    protected open fun createFilesRepository(
        filesProvider: FilesProvider,
        networkProvider: NetworkProvider
    ): FilesRepository = FilesRepository(filesProvider, networkProvider)

    /**
     * Private. It passes network and the database provider in that order.
     */
    private fun createTestsRepository(
        networkProvider: NetworkProvider,
        dataBaseProvider: DataBaseProvider
    ): TestsRepository = TestsRepository(networkProvider, dataBaseProvider)

    /**
     * Backs the network-only complaints binding; nothing here depends on it.
     */
    private fun createComplaintsRepository(networkProvider: NetworkProvider): ComplaintsRepository =
        ComplaintsRepository(networkProvider)

    /**
     * Private delegate for a network-only binding that has no consumers in this module.
     */
    private fun createUslug99Repository(networkProvider: NetworkProvider): Uslug99Repository =
        Uslug99Repository(networkProvider)

    /**
     * Private. The result reaches only its own injection sites, not authorization or logout.
     */
    private fun createEmailChangeRepository(networkProvider: NetworkProvider): EmailChangeRepository =
        EmailChangeRepository(networkProvider)

    /**
     * Private, network-only delegate for the portfolio binding.
     */
    private fun createPortfolioRepository(networkProvider: NetworkProvider): PortfolioRepository =
        PortfolioRepository(networkProvider)

    /**
     * Forwards the files provider, the shared files repository and network to SupportRepository,
     * in that order.
     */
    private fun createSupportRepository(
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        networkProvider: NetworkProvider
    ): SupportRepository = SupportRepository(filesProvider, filesRepository, networkProvider)

    /**
     * Backs AnalyticRepository, built from the shared session and FirebaseAnalyticsProvider. No
     * binding in this module consumes it.
     */
    private fun createAnalyticRepository(
        sessionRepository: SessionRepository,
        firebaseProvider: FirebaseAnalyticsProvider
    ): AnalyticRepository = AnalyticRepository(sessionRepository, firebaseProvider)

    /**
     * Private. It forwards only the remote-config provider, so building it needs no other
     * repository here.
     */
    private fun createRemoteConfigRepository(
        remoteConfigProvider: FirebaseRemoteConfigProvider
    ): RemoteConfigRepository = RemoteConfigRepository(remoteConfigProvider)

    /**
     * Backs the network-only English tasks binding, which has no dependents in this module.
     */
    private fun createEnglishTasksRepository(networkProvider: NetworkProvider): EnglishTasksRepository =
        EnglishTasksRepository(networkProvider)

    /**
     * Private delegate pairing device info with network for the status binding.
     */
    private fun createStatusRepository(
        deviceInfoProvider: DeviceInfoProvider,
        networkProvider: NetworkProvider
    ): StatusRepository = StatusRepository(deviceInfoProvider, networkProvider)

    /**
     * Private. It builds the binding that provideResponsibilityTestController exposes under the
     * ResponsibilityTestRepository type.
     */
    private fun createResponsibilityTestController(
        networkProvider: NetworkProvider,
        sessionRepository: SessionRepository
    ): ResponsibilityTestRepository = ResponsibilityTestRepository(networkProvider, sessionRepository)

    /**
     * Backs LogoutRepository, which gathers seven dependencies: network, session, auth info, push,
     * settings, data management and files. AuthorizationRepository takes it, so building
     * authorization builds all seven first, each as its shared singleton.
     */
    private fun createLogoutRepository(
        networkProvider: NetworkProvider,
        sessionRepository: SessionRepository,
        authInfoProvider: AuthInfoProvider,
        pushRepository: PushRepository,
        settingsRepository: SettingsRepository,
        dataManagementRepository: DataManagementRepository,
        filesRepository: FilesRepository
    ): LogoutRepository = LogoutRepository(
        networkProvider, sessionRepository, authInfoProvider, pushRepository,
        settingsRepository, dataManagementRepository, filesRepository
    )
}
