package ru.wz.android.dagger;

import javax.inject.Provider;
import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.authorization.blockedEmail.BlockedEmailViewModel;
import ru.wz.android.authorization.blockedEmail.BlockedEmailViewModel_MembersInjector;
import ru.wz.android.authorization.blockedEmail.fragments.enterCode.EnterCodeViewModel;
import ru.wz.android.authorization.blockedEmail.fragments.enterCode.EnterCodeViewModel_MembersInjector;
import ru.wz.android.authorization.blockedEmail.fragments.enterEmail.EnterEmailViewModel;
import ru.wz.android.authorization.blockedEmail.fragments.enterEmail.EnterEmailViewModel_MembersInjector;
import ru.wz.android.authorization.loginNew.authCode.AuthCodeViewModel;
import ru.wz.android.authorization.loginNew.authCode.AuthCodeViewModel_MembersInjector;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.authorization.EmailChangeRepository;
import ru.wz.android.data.complaints.ComplaintsRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.data.support.SupportRepository;
import ru.wz.android.data.tests.TestsRepository;
import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.uslug99.Uslug99Repository;
import ru.wz.android.home.HomeAppUpdatesViewModel;
import ru.wz.android.home.HomeAppUpdatesViewModel_MembersInjector;
import ru.wz.android.home.HomeViewModel;
import ru.wz.android.home.HomeViewModel_MembersInjector;
import ru.wz.android.home.moreScreen.support.SupportAttachedFilesViewModel;
import ru.wz.android.home.moreScreen.support.SupportAttachedFilesViewModel_MembersInjector;
import ru.wz.android.home.moreScreen.support.SupportViewModel;
import ru.wz.android.home.moreScreen.support.SupportViewModel_MembersInjector;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.orders.ordernew.complain.OrderComplainViewModel;
import ru.wz.android.orders.ordernew.complain.OrderComplainViewModel_MembersInjector;
import ru.wz.android.ordersLists.OrdersViewModel;
import ru.wz.android.ordersLists.OrdersViewModel_MembersInjector;
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorViewModel;
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorViewModel_MembersInjector;
import ru.wz.android.ordersLists.employer.current.EmployerCurrentViewModel;
import ru.wz.android.ordersLists.employer.current.EmployerCurrentViewModel_MembersInjector;
import ru.wz.android.ordersLists.employer.draft.EmployerDraftViewModel;
import ru.wz.android.ordersLists.employer.draft.EmployerDraftViewModel_MembersInjector;
import ru.wz.android.ordersLists.employer.history.EmployerHistoryViewModel;
import ru.wz.android.ordersLists.employer.history.EmployerHistoryViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.WorkerOpenViewModel;
import ru.wz.android.ordersLists.worker.open.WorkerOpenViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.tests.bonusTest.BonusTestViewModel;
import ru.wz.android.ordersLists.worker.open.tests.bonusTest.BonusTestViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.LogicTestsViewModel;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.LogicTestsViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.pages.QuestionPageViewModel;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.pages.QuestionPageViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.tests.rules.RulesViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.RulesViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.RulesReadViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.RulesReadViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages.RulesReadPageViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages.RulesReadPageViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.RulesTestViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.RulesTestViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages.RulesTestPageViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages.RulesTestPageViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement.ResponsibilityTestViewModel;
import ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement.ResponsibilityTestViewModel_MembersInjector;
import ru.wz.android.popups.pinValidation.PinValidationViewModel;
import ru.wz.android.popups.pinValidation.PinValidationViewModel_MembersInjector;
import ru.wz.android.popups.promocodeToFriend.PromocodeToFriendViewModel;
import ru.wz.android.popups.promocodeToFriend.PromocodeToFriendViewModel_MembersInjector;
import ru.wz.android.popups.uslug99Examples.Uslug99ExamplesViewModel;
import ru.wz.android.popups.uslug99Examples.Uslug99ExamplesViewModel_MembersInjector;
import ru.wz.android.remoteConfig.IRemoteConfigProvider;
import ru.wz.android.shared.sliderImages.adapter.slideImage.SlideImageViewModel;
import ru.wz.android.shared.sliderImages.adapter.slideImage.SlideImageViewModel_MembersInjector;
import ru.wz.android.vacancies.vacancy.complain.VacancyComplainViewModel;
import ru.wz.android.vacancies.vacancy.complain.VacancyComplainViewModel_MembersInjector;

/**
 * Dagger component for the release build. It keeps one Provider per binding and fills view models
 * that were built elsewhere, setting their members through the matching _MembersInjector helpers.
 */
public final class DaggerReleaseComponent implements ReleaseComponent {
    /**
     * Every Provider here is read with get() each time an inject method runs, not once when the
     * component is built. Whether two view models end up with the same object depends on the
     * binding behind the Provider, not on this class.
     */
    private Provider<AuthInfoProvider> provideAuthInfoProvider;

    private Provider<AuthInfoRepository> provideAuthInfoRepositoryProvider;

    private Provider<AuthorizationController> provideAuthorizationControllerProvider;

    private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

    private Provider<ChatsRepository> provideChatsRepositoryProvider;

    private Provider<ComplaintsRepository> provideComplaintsRepositoryProvider;

    private Provider<CreateOrderRepository> provideCreateOrderRepositoryProvider;

    private Provider<DeletedOrdersRepository> provideDeletedOrdersRepositoryProvider;

    private Provider<EmailChangeRepository> provideEmailChangeRepositoryProvider;

    private Provider<FilesRepository> provideFilesRepositoryProvider;

    private Provider<FinancesRepository> provideFinancesRepositoryProvider;

    private Provider<IMessagesController> provideMessagesControllerProvider;

    private Provider<NetworkProvider> provideNetworkProvider;

    private Provider<OrderControlRepository> provideOrderControlRepositoryProvider;

    private Provider<OrderOperativesRepository> provideOrderOperativesRepositoryProvider;

    private Provider<OrdersRepository> provideOrdersRepositoryProvider;

    private Provider<PreferencesProvider> providePreferencesProvider;

    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    private Provider<PushRepository> providePushRepositoryProvider;

    private Provider<RegistrationRepository> provideRegistrationRepositoryProvider;

    private Provider<IRemoteConfigProvider> provideRemoteConfigProvider;

    /**
     * The name says Controller but the type is ResponsibilityTestRepository. This field is read
     * only by injectResponsibilityTestViewModel.
     */
    private Provider<ResponsibilityTestRepository> provideResponsibilityTestControllerProvider;

    /**
     * SessionProvider and SessionRepository are separate bindings. HomeViewModel takes both,
     * EnterCodeViewModel and EnterEmailViewModel take only SessionProvider, and the other session
     * users take only SessionRepository.
     */
    private Provider<SessionProvider> provideSessionProvider;

    /**
     * Seven inject methods read this Provider: BonusTest, AuthCode, BlockedEmail, Home, Support,
     * Orders and WorkerOpen. A change to its binding reaches all of them.
     */
    private Provider<SessionRepository> provideSessionRepositoryProvider;

    /**
     * Seven inject methods read this Provider: CreateOrderOrVacancySelector, Uslug99Examples,
     * Home, EmployerCurrent, EmployerHistory, EmployerDraft and WorkerOpen.
     */
    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SocketRepository> provideSocketRepositoryProvider;

    private Provider<SupportRepository> provideSupportRepositoryProvider;

    /**
     * The seven test screens, from LogicTests through RulesTestPage, depend on this Provider and
     * on nothing else.
     */
    private Provider<TestsRepository> provideTestsRepositoryProvider;

    private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

    private Provider<Uslug99Repository> provideUslug99RepositoryProvider;

    private Provider<WorkerOpenAggregatedUseCase> provideWorkerOpenAggregatedUseCaseProvider;

    /**
     * Sets members on an instance the caller has already built, then returns that same instance so
     * the call can be used inline. Calling it twice on one instance overwrites the field with
     * whatever get() returns the second time.
     */
    private LogicTestsViewModel injectLogicTestsViewModel(LogicTestsViewModel instance) {
        // get() runs here, at injection time. Any work or failure inside the Provider happens on
        // the caller's thread, during this call.
        LogicTestsViewModel_MembersInjector.injectTestsRepository(instance, provideTestsRepositoryProvider.get());
        return instance;
    }

    private QuestionPageViewModel injectQuestionPageViewModel(QuestionPageViewModel instance) {
        QuestionPageViewModel_MembersInjector.injectTestsRepository(instance, provideTestsRepositoryProvider.get());
        return instance;
    }

    private RulesViewModel injectRulesViewModel(RulesViewModel instance) {
        RulesViewModel_MembersInjector.injectTestsRepository(instance, provideTestsRepositoryProvider.get());
        return instance;
    }

    private RulesReadViewModel injectRulesReadViewModel(RulesReadViewModel instance) {
        RulesReadViewModel_MembersInjector.injectTestsRepository(instance, provideTestsRepositoryProvider.get());
        return instance;
    }

    private RulesReadPageViewModel injectRulesReadPageViewModel(RulesReadPageViewModel instance) {
        RulesReadPageViewModel_MembersInjector.injectTestsRepository(instance, provideTestsRepositoryProvider.get());
        return instance;
    }

    private RulesTestViewModel injectRulesTestViewModel(RulesTestViewModel instance) {
        RulesTestViewModel_MembersInjector.injectTestsRepository(instance, provideTestsRepositoryProvider.get());
        return instance;
    }

    private RulesTestPageViewModel injectRulesTestPageViewModel(RulesTestPageViewModel instance) {
        RulesTestPageViewModel_MembersInjector.injectTestsRepository(instance, provideTestsRepositoryProvider.get());
        return instance;
    }

    private BonusTestViewModel injectBonusTestViewModel(BonusTestViewModel instance) {
        BonusTestViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
        return instance;
    }

    private SlideImageViewModel injectSlideImageViewModel(SlideImageViewModel instance) {
        SlideImageViewModel_MembersInjector.injectFilesRepository(instance, provideFilesRepositoryProvider.get());
        return instance;
    }

    /**
     * The injection order is fixed. If the second get() throws, the first member is already set
     * and the instance is returned to no one, left half-filled.
     */
    private OrderComplainViewModel injectOrderComplainViewModel(OrderComplainViewModel instance) {
        OrderComplainViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
        OrderComplainViewModel_MembersInjector.injectComplaintsRepository(instance, provideComplaintsRepositoryProvider.get());
        return instance;
    }

    private VacancyComplainViewModel injectVacancyComplainViewModel(VacancyComplainViewModel instance) {
        VacancyComplainViewModel_MembersInjector.injectComplaintsRepository(instance, provideComplaintsRepositoryProvider.get());
        return instance;
    }

    private CreateOrderOrVacancySelectorViewModel injectCreateOrderOrVacancySelectorViewModel(CreateOrderOrVacancySelectorViewModel instance) {
        CreateOrderOrVacancySelectorViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
        return instance;
    }

    /**
     * Takes three dependencies from three different Providers. AuthInfoProvider comes from
     * provideAuthInfoProvider, the same Provider that HomeViewModel reads.
     */
    private AuthCodeViewModel injectAuthCodeViewModel(AuthCodeViewModel instance) {
        AuthCodeViewModel_MembersInjector.injectAuthorizationRepository(instance, provideAuthorizationRepositoryProvider.get());
        AuthCodeViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
        AuthCodeViewModel_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
        return instance;
    }

    private PromocodeToFriendViewModel injectPromocodeToFriendViewModel(PromocodeToFriendViewModel instance) {
        PromocodeToFriendViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
        PromocodeToFriendViewModel_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
        return instance;
    }

    /**
     * Reads AuthInfoRepository, a binding separate from the AuthInfoProvider used by AuthCode and
     * Home. No other method here reads this Provider.
     */
    private PinValidationViewModel injectPinValidationViewModel(PinValidationViewModel instance) {
        PinValidationViewModel_MembersInjector.injectAuthInfoRepository(instance, provideAuthInfoRepositoryProvider.get());
        return instance;
    }

    private Uslug99ExamplesViewModel injectUslug99ExamplesViewModel(Uslug99ExamplesViewModel instance) {
        Uslug99ExamplesViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
        Uslug99ExamplesViewModel_MembersInjector.injectUslug99Repository(instance, provideUslug99RepositoryProvider.get());
        return instance;
    }

    private BlockedEmailViewModel injectBlockedEmailViewModel(BlockedEmailViewModel instance) {
        BlockedEmailViewModel_MembersInjector.injectEmailChangeRepository(instance, provideEmailChangeRepositoryProvider.get());
        BlockedEmailViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
        return instance;
    }

    /**
     * EnterCodeViewModel and EnterEmailViewModel receive the same three dependencies in the same
     * order. Adding a member to one screen of this flow usually means adding it to the other as
     * well.
     */
    private EnterCodeViewModel injectEnterCodeViewModel(EnterCodeViewModel instance) {
        EnterCodeViewModel_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
        EnterCodeViewModel_MembersInjector.injectEmailChangeRepository(instance, provideEmailChangeRepositoryProvider.get());
        EnterCodeViewModel_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
        return instance;
    }

    private EnterEmailViewModel injectEnterEmailViewModel(EnterEmailViewModel instance) {
        EnterEmailViewModel_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
        EnterEmailViewModel_MembersInjector.injectEmailChangeRepository(instance, provideEmailChangeRepositoryProvider.get());
        EnterEmailViewModel_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
        return instance;
    }

    private ResponsibilityTestViewModel injectResponsibilityTestViewModel(ResponsibilityTestViewModel instance) {
        ResponsibilityTestViewModel_MembersInjector.injectResponsibilityTestRepository(instance, provideResponsibilityTestControllerProvider.get());
        return instance;
    }

    /**
     * This is the widest injection here, with thirteen members set one after another. If any get()
     * throws, every earlier member is already set and the later ones are left as they were. Keep
     * the order in mind when a Provider can fail.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
        HomeViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
        HomeViewModel_MembersInjector.injectAuthorizationController(instance, provideAuthorizationControllerProvider.get());
        HomeViewModel_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
        // Supplies the IMessagesController binding. No other inject method reads this Provider.
        HomeViewModel_MembersInjector.injectMessagesController(instance, provideMessagesControllerProvider.get());
        HomeViewModel_MembersInjector.injectRemoteConfigProvider(instance, provideRemoteConfigProvider.get());
        HomeViewModel_MembersInjector.injectPushRepository(instance, providePushRepositoryProvider.get());
        HomeViewModel_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
        HomeViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
        HomeViewModel_MembersInjector.injectSocketRepository(instance, provideSocketRepositoryProvider.get());
        HomeViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
        HomeViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
        HomeViewModel_MembersInjector.injectRegistrationRepository(instance, provideRegistrationRepositoryProvider.get());
        HomeViewModel_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
        return instance;
    }

    private HomeAppUpdatesViewModel injectHomeAppUpdatesViewModel(HomeAppUpdatesViewModel instance) {
        HomeAppUpdatesViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
        return instance;
    }

    private SupportAttachedFilesViewModel injectSupportAttachedFilesViewModel(SupportAttachedFilesViewModel instance) {
        SupportAttachedFilesViewModel_MembersInjector.injectSupportRepository(instance, provideSupportRepositoryProvider.get());
        return instance;
    }

    private SupportViewModel injectSupportViewModel(SupportViewModel instance) {
        SupportViewModel_MembersInjector.injectSupportRepository(instance, provideSupportRepositoryProvider.get());
        SupportViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
        return instance;
    }

    /**
     * Orders reads both DeletedOrdersRepository and OrderOperativesRepository. No other inject
     * method reads either Provider.
     */
    private OrdersViewModel injectOrdersViewModel(OrdersViewModel instance) {
        OrdersViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
        OrdersViewModel_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
        OrdersViewModel_MembersInjector.injectOrderOperativesRepository(instance, provideOrderOperativesRepositoryProvider.get());
        OrdersViewModel_MembersInjector.injectDeletedOrdersRepository(instance, provideDeletedOrdersRepositoryProvider.get());
        return instance;
    }

    /**
     * EmployerCurrent and EmployerHistory take the identical set of Orders, CreateOrder and
     * Settings repositories. EmployerDraft takes the same set plus OrderControl.
     */
    private EmployerCurrentViewModel injectEmployerCurrentViewModel(EmployerCurrentViewModel instance) {
        EmployerCurrentViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
        EmployerCurrentViewModel_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
        EmployerCurrentViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
        return instance;
    }

    private EmployerHistoryViewModel injectEmployerHistoryViewModel(EmployerHistoryViewModel instance) {
        EmployerHistoryViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
        EmployerHistoryViewModel_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
        EmployerHistoryViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
        return instance;
    }

    /**
     * OrderControlRepository is injected between CreateOrder and Settings. Its get() therefore
     * runs before the Settings Provider's.
     */
    private EmployerDraftViewModel injectEmployerDraftViewModel(EmployerDraftViewModel instance) {
        EmployerDraftViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
        EmployerDraftViewModel_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
        EmployerDraftViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
        EmployerDraftViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
        return instance;
    }

    /**
     * Seven members are set here. Settings, Finances, Complaints and Session are shared with other
     * screens, while WorkerOpenAggregatedUseCase is read only here.
     */
    private WorkerOpenViewModel injectWorkerOpenViewModel(WorkerOpenViewModel instance) {
        WorkerOpenViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
        WorkerOpenViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
        WorkerOpenViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
        WorkerOpenViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
        // This is the only place provideWorkerOpenAggregatedUseCaseProvider is read, so dropping
        // this call would leave that binding without a caller here.
        WorkerOpenViewModel_MembersInjector.injectWorkerOpenAggregatedUseCase(instance, provideWorkerOpenAggregatedUseCaseProvider.get());
        WorkerOpenViewModel_MembersInjector.injectComplaintsRepository(instance, provideComplaintsRepositoryProvider.get());
        WorkerOpenViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
        return instance;
    }
}
