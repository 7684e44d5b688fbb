/*
 * Supplies the app's data repositories as singleton Dagger bindings from a module that is built
 * with an Android Context and installed into a component by hand. Each @Provides method hands off
 * to a matching create builder. Most builders fetch the instance from Hilt's singleton component
 * through HiltRepositoriesEntryPoint, which hiltRepositories() looks up from the stored context,
 * while AuthInfoRepository, FilesRepository and AnalyticRepository are built with new. Providers
 * that declare other repositories as parameters make Dagger resolve those bindings before they
 * run. The Hilt lookup only succeeds when the context can reach the Hilt singleton component, so
 * that component must exist before any Hilt-backed provider is called.
 */
package ru.wz.android.dagger;

import android.content.Context;

import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import ru.wz.android.data.analitic.AnalyticRepository;
import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.authorization.EmailChangeRepository;
import ru.wz.android.data.authorization.LogoutRepository;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.categories.CategoriesRepository;
import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.communicationRate.CommunicationRateRepository;
import ru.wz.android.data.complaints.ComplaintsRepository;
import ru.wz.android.data.englishTasks.EnglishTasksRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.localeAreaInfo.LocaleAreaInfoRepository;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.onboarding.OnboardingRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;
import ru.wz.android.data.portfolio.PortfolioRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.repositories.DataManagementRepository;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.data.status.StatusRepository;
import ru.wz.android.data.support.SupportRepository;
import ru.wz.android.data.templates.TemplatesRepository;
import ru.wz.android.data.tests.TestsRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.data.uslug99.Uslug99Repository;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

@DisableInstallInCheck
@dagger.Module
public class RepositoryModule {

    /**
     * Read only by hiltRepositories(); being protected, subclasses of the module can read it as
     * well.
     */
    protected Context context;

    public RepositoryModule(Context context) {
        // Stored with no check, so a context that cannot reach the Hilt component is not noticed
        // here but on the first builder call that goes through hiltRepositories().
        this.context = context;
    }

    @Provides
    @Singleton
    AuthInfoRepository provideAuthInfoRepository() {
        // Unlike most bindings here, this instance does not come from the Hilt entry point:
        // createAuthInfoRepository builds it with its no-argument constructor.
        return createAuthInfoRepository();
    }

    @Provides
    @Singleton
    PushRepository providePushRepository() {
        // createPushRepository is protected, so a subclass of this module can change where
        // PushRepository comes from; the default asks the Hilt entry point.
        return createPushRepository();
    }

    @Provides
    @Singleton
    SocketRepository provideSocketRepository(
        MessagesRepository messagesRepository,
        ChatsRepository chatsRepository,
        OrdersRepository ordersRepository,
        OrderOperativesRepository orderOperativesRepository,
        DeletedOrdersRepository deletedOrdersRepository,
        PushRepository pushRepository,
        SessionRepository sessionRepository
    ) {
        // Because the seven repositories are parameters, the first request for SocketRepository
        // makes Dagger resolve each of them through its own @Singleton provider before this line
        // runs; the SocketRepository returned is the one the Hilt entry point exposes.
        return createSocketRepository(
            messagesRepository,
            chatsRepository,
            ordersRepository,
            orderOperativesRepository,
            deletedOrdersRepository,
            pushRepository,
            sessionRepository
        );
    }

    @Provides
    @Singleton
    SessionRepository provideSessionRepository() {
        // SessionRepository is a parameter of the SocketRepository, FinancesRepository and
        // VacanciesRepository providers, so a change to this binding reaches all three.
        return createSessionRepository();
    }

    @Provides
    @Singleton
    MessagesRepository provideMessagesRepository() {
        return createMessagesRepository();
    }

    @Provides
    @Singleton
    ChatsRepository provideChatsRepository() {
        return createChatsRepository();
    }

    @Provides
    @Singleton
    TemplatesRepository provideTemplatesRepository() {
        return createTemplatesRepository();
    }

    @Provides
    @Singleton
    UserInfoRepository provideUserInfoRepository() {
        return createUserInfoRepository();
    }

    @Provides
    @Singleton
    CandidatesRepository provideCandidatesRepository() {
        return createCandidatesRepository();
    }

    @Provides
    @Singleton
    DataManagementRepository provideDataManagementRepository() {
        return createDataManagementRepository();
    }

    @Provides
    @Singleton
    OrdersRepository provideOrdersRepository() {
        // OrdersRepository is a parameter of both provideSocketRepository and
        // provideCreateOrderRepository; with @Singleton both receive this one cached instance.
        return createOrdersRepository();
    }

    @Provides
    @Singleton
    OrderOperativesRepository provideOrderOperativesRepository() {
        return createOrderOperativesRepository();
    }

    @Provides
    @Singleton
    CreateOrderRepository provideCreateOrderRepository(
        OrdersRepository ordersRepository) {
        // The OrdersRepository argument is resolved first through provideOrdersRepository; the
        // CreateOrderRepository comes from createCreateOrderRepository, which is protected and so
        // can be replaced in a subclass.
        return createCreateOrderRepository(ordersRepository);
    }

    @Provides
    @Singleton
    OrderControlRepository provideOrderControlRepository() {
        return createOrderControlRepository();
    }

    @Provides
    @Singleton
    DeletedOrdersRepository provideDeletedOrdersRepository() {
        return createDeletedOrdersRepository();
    }

    @Provides
    @Singleton
    CitiesRepository provideCitiesRepository() {
        return createCitiesRepository();
    }

    @Provides
    @Singleton
    PreferencesRepository providePreferencesRepository() {
        // PreferencesRepository is a parameter of provideVacanciesRepository, so the first request
        // for VacanciesRepository resolves it first.
        return createPreferencesRepository();
    }

    @Provides
    @Singleton
    CommunicationRateRepository provideCommunicationRateRepository() {
        return createCommunicationRateRepository();
    }

    @Provides
    @Singleton
    NotifyRepository provideNotifyRepository() {
        return createNotifyRepository();
    }

    @Provides
    @Singleton
    CategoriesRepository provideCategoriesRepository() {
        return createCategoriesRepository();
    }

    @Provides
    @Singleton
    FinancesRepository provideFinancesRepository(
        SessionRepository sessionRepository,
        SettingsRepository settingsRepository) {
        // Requesting FinancesRepository makes Dagger resolve SessionRepository and
        // SettingsRepository through their providers before this call; the builder then returns
        // the FinancesRepository that Hilt binds.
        return createFinancesRepository(sessionRepository, settingsRepository);
    }

    @Provides
    @Singleton
    VacanciesRepository provideVacanciesRepository(SessionRepository sessionRepository, PreferencesRepository preferencesRepository) {
        return createVacanciesRepository(sessionRepository, preferencesRepository);
    }

    @Provides
    @Singleton
    SettingsRepository provideSettingsRepository() {
        // SettingsRepository is shared by provideFinancesRepository and
        // provideUsersRosterRepository, both of which get this single cached instance.
        return createSettingsRepository();
    }

    @Provides
    @Singleton
    UsersRosterRepository provideUsersRosterRepository(
        SocketRepository socketRepository,
        SettingsRepository settingsRepository) {
        // The deepest chain in the module: a first request for UsersRosterRepository resolves
        // SocketRepository, which in turn resolves the Messages, Chats, Orders, OrderOperatives,
        // DeletedOrders, Push and Session repositories, and then SettingsRepository, so up to nine
        // other providers run before this one.
        return createUsersRosterRepository(socketRepository, settingsRepository);
    }

    @Provides
    @Singleton
    CreateVacancyRepository provideCreateVacancyRepository() {
        return createCreateVacancyRepository();
    }

    /**
     * The method name differs from the returned type; Dagger names the generated factory after the
     * method, so RepositoryModule_ProvideCustomerLandingRepositoryFactory serves
     * OnboardingRepository, and renaming this method renames that class.
     */
    @Provides
    @Singleton
    OnboardingRepository provideCustomerLandingRepository() {
        return createCustomerLandingRepository();
    }

    @Provides
    @Singleton
    AuthorizationRepository provideAuthorizationRepository() {
        return createAuthorizationRepository();
    }

    @Provides
    @Singleton
    LocaleAreaInfoRepository provideLocaleAreaInfoRepository() {
        return createLocaleAreaInfoRepository();
    }

    @Provides
    @Singleton
    RegistrationRepository provideRegistrationRepository() {
        return createRegistrationRepository();
    }

    @Provides
    @Singleton
    FilesRepository provideFilesRepository() {
        // createFilesRepository constructs FilesRepository with new instead of taking it from the
        // Hilt entry point.
        return createFilesRepository();
    }

    @Provides
    @Singleton
    TestsRepository provideTestsRepository() {
        return createTestsRepository();
    }

    @Provides
    @Singleton
    ComplaintsRepository provideComplaintsRepository() {
        return createComplaintsRepository();
    }

    @Provides
    @Singleton
    Uslug99Repository provideUslug99Repository() {
        return createUslug99Repository();
    }

    @Provides
    @Singleton
    EmailChangeRepository provideEmailChangeRepository() {
        return createEmailChangeRepository();
    }

    @Provides
    @Singleton
    PortfolioRepository providePortfolioRepository() {
        return createPortfolioRepository();
    }

    @Provides
    @Singleton
    SupportRepository provideSupportRepository() {
        return createSupportRepository();
    }

    @Provides
    @Singleton
    AnalyticRepository provideAnalyticRepository() {
        // createAnalyticRepository likewise constructs AnalyticRepository directly rather than
        // through Hilt.
        return createAnalyticRepository();
    }

    @Provides
    @Singleton
    EnglishTasksRepository provideEnglishTasksRepository() {
        return createEnglishTasksRepository();
    }

    @Provides
    @Singleton
    StatusRepository provideStatusRepository() {
        return createStatusRepository();
    }

    /** Builders **/
    private AuthInfoRepository createAuthInfoRepository() {
        // Built with new, so this instance is independent of Hilt; all other builders except
        // createFilesRepository and createAnalyticRepository delegate to hiltRepositories().
        return new AuthInfoRepository();
    }

    /**
     * The protected builders (this one and those for Session, Templates, UserInfo, Preferences,
     * Settings, Orders, OrderOperatives, CreateOrder, OrderControl and DeletedOrders) can be
     * overridden by a subclass of the module; the private builders cannot.
     */
    protected PushRepository createPushRepository() {
        return hiltRepositories().pushRepository();
    }

    private SocketRepository createSocketRepository(
        MessagesRepository messagesRepository,
        ChatsRepository chatsRepository,
        OrdersRepository ordersRepository,
        OrderOperativesRepository orderOperativesRepository,
        DeletedOrdersRepository deletedOrdersRepository,
        PushRepository pushRepository,
        SessionRepository sessionRepository) {
        // The result is whatever Hilt's singleton component binds for SocketRepository, so how
        // that instance is built is decided by Hilt rather than by this module.
        return hiltRepositories().socketRepository();
    }

    protected SessionRepository createSessionRepository() {
        return hiltRepositories().sessionRepository();
    }

    private MessagesRepository createMessagesRepository() {
        return hiltRepositories().messagesRepository();
    }

    private ChatsRepository createChatsRepository() {
        return hiltRepositories().chatsRepository();
    }

    protected TemplatesRepository createTemplatesRepository() {
        return hiltRepositories().templatesRepository();
    }

    protected UserInfoRepository createUserInfoRepository() {
        return hiltRepositories().userInfoRepository();
    }

    private CandidatesRepository createCandidatesRepository() {
        return hiltRepositories().candidatesRepository();
    }

    private DataManagementRepository createDataManagementRepository() {
        return hiltRepositories().dataManagementRepository();
    }

    protected PreferencesRepository createPreferencesRepository() {
        return hiltRepositories().preferencesRepository();
    }

    private CitiesRepository createCitiesRepository() {
        return hiltRepositories().citiesRepository();
    }

    private CommunicationRateRepository createCommunicationRateRepository() {
        return hiltRepositories().communicationRateRepository();
    }

    private NotifyRepository createNotifyRepository() {
        return hiltRepositories().notifyRepository();
    }

    private CategoriesRepository createCategoriesRepository() {
        return hiltRepositories().categoriesRepository();
    }

    private FinancesRepository createFinancesRepository(SessionRepository sessionRepository, SettingsRepository settingsRepository) {
        return hiltRepositories().financesRepository();
    }

    private VacanciesRepository createVacanciesRepository(SessionRepository sessionRepository, PreferencesRepository preferencesRepository) {
        return hiltRepositories().vacanciesRepository();
    }

    protected SettingsRepository createSettingsRepository() {
        return hiltRepositories().settingsRepository();
    }

    protected OrdersRepository createOrdersRepository() {
        return hiltRepositories().ordersRepository();
    }

    protected OrderOperativesRepository createOrderOperativesRepository() {
        return hiltRepositories().orderOperativesRepository();
    }

    protected CreateOrderRepository createCreateOrderRepository(OrdersRepository ordersRepository) {
        return hiltRepositories().createOrderRepository();
    }

    protected OrderControlRepository createOrderControlRepository() {
        return hiltRepositories().orderControlRepository();
    }

    protected DeletedOrdersRepository createDeletedOrdersRepository() {
        return hiltRepositories().deletedOrdersRepository();
    }

    private UsersRosterRepository createUsersRosterRepository(SocketRepository socketRepository, SettingsRepository settingsRepository) {
        return hiltRepositories().usersRosterRepository();
    }

    private CreateVacancyRepository createCreateVacancyRepository() {
        return hiltRepositories().createVacancyRepository();
    }

    private OnboardingRepository createCustomerLandingRepository() {
        // Hilt's accessor is named onboardingRepository() after the returned type, even though
        // this builder and its provider use the CustomerLanding name.
        return hiltRepositories().onboardingRepository();
    }

    private AuthorizationRepository createAuthorizationRepository() {
        return hiltRepositories().authorizationRepository();
    }

    private LocaleAreaInfoRepository createLocaleAreaInfoRepository() {
        return hiltRepositories().localeAreaInfoRepository();
    }

    private RegistrationRepository createRegistrationRepository() {
        return hiltRepositories().registrationRepository();
    }

    private FilesRepository createFilesRepository() {
        // Because it is not routed through Hilt, this FilesRepository holds only what its
        // no-argument constructor gives it.
        return new FilesRepository();
    }

    private TestsRepository createTestsRepository() {
        return hiltRepositories().testsRepository();
    }

    private ComplaintsRepository createComplaintsRepository() {
        return hiltRepositories().complaintsRepository();
    }

    private Uslug99Repository createUslug99Repository() {
        return hiltRepositories().uslug99Repository();
    }

    private EmailChangeRepository createEmailChangeRepository() {
        return hiltRepositories().emailChangeRepository();
    }

    private PortfolioRepository createPortfolioRepository() {
        return hiltRepositories().portfolioRepository();
    }

    private SupportRepository createSupportRepository() {
        return hiltRepositories().supportRepository();
    }

    private AnalyticRepository createAnalyticRepository() {
        return new AnalyticRepository();
    }

    private EnglishTasksRepository createEnglishTasksRepository() {
        return hiltRepositories().englishTasksRepository();
    }

    private StatusRepository createStatusRepository() {
        return hiltRepositories().statusRepository();
    }

    /**
     * The repositories take their dependencies through Hilt constructors, so this component takes
     * the instances of the application's Hilt component, the same ones the current code uses.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface HiltRepositoriesEntryPoint {
        /**
         * Each accessor returns the singleton component's binding for its type; a new builder that
         * delegates to Hilt needs a matching accessor here, and Hilt must be able to build that
         * type.
         */
        PushRepository pushRepository();
        SocketRepository socketRepository();
        SessionRepository sessionRepository();
        MessagesRepository messagesRepository();
        ChatsRepository chatsRepository();
        TemplatesRepository templatesRepository();
        UserInfoRepository userInfoRepository();
        CandidatesRepository candidatesRepository();
        DataManagementRepository dataManagementRepository();
        PreferencesRepository preferencesRepository();
        CitiesRepository citiesRepository();
        CommunicationRateRepository communicationRateRepository();
        NotifyRepository notifyRepository();
        CategoriesRepository categoriesRepository();
        FinancesRepository financesRepository();
        VacanciesRepository vacanciesRepository();
        SettingsRepository settingsRepository();
        OrdersRepository ordersRepository();
        OrderOperativesRepository orderOperativesRepository();
        CreateOrderRepository createOrderRepository();
        OrderControlRepository orderControlRepository();
        DeletedOrdersRepository deletedOrdersRepository();
        UsersRosterRepository usersRosterRepository();
        CreateVacancyRepository createVacancyRepository();
        OnboardingRepository onboardingRepository();
        AuthorizationRepository authorizationRepository();
        LogoutRepository logoutRepository();
        LocaleAreaInfoRepository localeAreaInfoRepository();
        RegistrationRepository registrationRepository();
        TestsRepository testsRepository();
        ComplaintsRepository complaintsRepository();
        Uslug99Repository uslug99Repository();
        EmailChangeRepository emailChangeRepository();
        PortfolioRepository portfolioRepository();
        SupportRepository supportRepository();
        EnglishTasksRepository englishTasksRepository();
        StatusRepository statusRepository();
    }

    private HiltRepositoriesEntryPoint hiltRepositories() {
        // Each call repeats the lookup on the stored context instead of caching the entry point;
        // EntryPoints.get resolves against the Hilt-generated component the context reaches and
        // throws if the context is not backed by one.
        return EntryPoints.get(context, HiltRepositoriesEntryPoint.class);
    }
}
