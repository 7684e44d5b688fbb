package ru.wz.android.dagger;

import javax.inject.Provider;
import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.data.categories.CategoriesRepository;
import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.communicationRate.CommunicationRateRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.portfolio.PortfolioRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.DataManagementRepository;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.repositories.NotifiesListUseCase;
import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.templates.TemplatesRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.finances.subscription.SubscriptionSelectViewModel;
import ru.wz.android.finances.subscription.SubscriptionSelectViewModel_MembersInjector;
import ru.wz.android.home.HomeNotifyViewModel;
import ru.wz.android.home.HomeNotifyViewModel_MembersInjector;
import ru.wz.android.home.moreScreen.MoreViewModel;
import ru.wz.android.home.moreScreen.MoreViewModel_MembersInjector;
import ru.wz.android.home.moreScreen.aboutApp.AboutAppViewModel;
import ru.wz.android.home.moreScreen.aboutApp.AboutAppViewModel_MembersInjector;
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesViewModel;
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesViewModel_MembersInjector;
import ru.wz.android.home.moreScreen.portfolio.PortfolioViewModel;
import ru.wz.android.home.moreScreen.portfolio.PortfolioViewModel_MembersInjector;
import ru.wz.android.home.notify.NotifyViewModel;
import ru.wz.android.home.notify.NotifyViewModel_MembersInjector;
import ru.wz.android.notificationSettings.NotificationSettingsViewModel;
import ru.wz.android.notificationSettings.NotificationSettingsViewModel_MembersInjector;
import ru.wz.android.notificationSettings.help.NotificationsHelpViewModel;
import ru.wz.android.notificationSettings.help.NotificationsHelpViewModel_MembersInjector;
import ru.wz.android.orders.createOrder.pages.CreateOrderAttachFilesViewModel;
import ru.wz.android.orders.createOrder.pages.CreateOrderAttachFilesViewModel_MembersInjector;
import ru.wz.android.orders.createOrder.pages.descriptionPage.DescriptionViewModel;
import ru.wz.android.orders.createOrder.pages.descriptionPage.DescriptionViewModel_MembersInjector;
import ru.wz.android.orders.createOrder.pages.durationPage.DurationViewModel;
import ru.wz.android.orders.createOrder.pages.durationPage.DurationViewModel_MembersInjector;
import ru.wz.android.orders.createOrder.pages.optionsPage.OptionsViewModel;
import ru.wz.android.orders.createOrder.pages.optionsPage.OptionsViewModel_MembersInjector;
import ru.wz.android.orders.createOrder.pages.pricePage.PriceViewModel;
import ru.wz.android.orders.createOrder.pages.pricePage.PriceViewModel_MembersInjector;
import ru.wz.android.orders.createOrder.pages.summaryPage.SummaryViewModel;
import ru.wz.android.orders.createOrder.pages.summaryPage.SummaryViewModel_MembersInjector;
import ru.wz.android.orders.ordernew.accept.templates.TemplatesListViewModel;
import ru.wz.android.orders.ordernew.accept.templates.TemplatesListViewModel_MembersInjector;
import ru.wz.android.orders.ordernew.accept.templates.createTemplate.CreateTemplateViewModel;
import ru.wz.android.orders.ordernew.accept.templates.createTemplate.CreateTemplateViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.filter.WorkerOrdersFilterViewModel;
import ru.wz.android.ordersLists.worker.open.filter.WorkerOrdersFilterViewModel_MembersInjector;
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayViewModel;
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayViewModel_MembersInjector;
import ru.wz.android.profile.ProfileViewModel;
import ru.wz.android.profile.ProfileViewModel_MembersInjector;
import ru.wz.android.profile.avatarSelect.AvatarSelectViewModel;
import ru.wz.android.profile.avatarSelect.AvatarSelectViewModel_MembersInjector;
import ru.wz.android.profile.citySelect.CitySelectViewModel;
import ru.wz.android.profile.citySelect.CitySelectViewModel_MembersInjector;
import ru.wz.android.profile.passportConfirm.PassportConfirmViewModel;
import ru.wz.android.profile.passportConfirm.PassportConfirmViewModel_MembersInjector;
import ru.wz.android.profile.phoneConfirm.PhoneConfirmViewModel;
import ru.wz.android.profile.phoneConfirm.PhoneConfirmViewModel_MembersInjector;
import ru.wz.android.profile.phoneConfirm.fragments.codeCheck.CodeCheckViewModel;
import ru.wz.android.profile.phoneConfirm.fragments.codeCheck.CodeCheckViewModel_MembersInjector;
import ru.wz.android.profile.phoneConfirm.fragments.codeSend.CodeSendViewModel;
import ru.wz.android.profile.phoneConfirm.fragments.codeSend.CodeSendViewModel_MembersInjector;
import ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed.PhoneConfirmedViewModel;
import ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed.PhoneConfirmedViewModel_MembersInjector;
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.PhoneEnterViewModel;
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.PhoneEnterViewModel_MembersInjector;
import ru.wz.android.profile.reviewsAndRatings.pages.ReviewAndRatingsListViewModel;
import ru.wz.android.profile.reviewsAndRatings.pages.ReviewAndRatingsListViewModel_MembersInjector;
import ru.wz.android.profile.workerSettings.WorkerSettingsViewModel;
import ru.wz.android.profile.workerSettings.WorkerSettingsViewModel_MembersInjector;
import ru.wz.android.shared.files.AbstractViewFilesViewModel_MembersInjector;
import ru.wz.android.vacancies.vacancy.BaseVacancyViewModel;
import ru.wz.android.vacancies.vacancy.BaseVacancyViewModel_MembersInjector;
import ru.wz.android.vacancies.vacancy.myVacancy.MyVacancyFilesViewModel;
import ru.wz.android.vacancies.vacancy.myVacancy.MyVacancyFilesViewModel_MembersInjector;
import ru.wz.android.vacancies.vacancy.vacancy.VacancyFilesViewModel;
import ru.wz.android.vacancies.vacancy.vacancy.VacancyFilesViewModel_MembersInjector;

/**
 * Fills the injected members of view models that are constructed elsewhere. Each inject method
 * takes an existing instance, sets its members from the providers held below, and returns that
 * same object, so a caller can construct and inject in one expression. Members are set only after
 * construction, so a view model must not read any of them from its own constructor, where they
 * still hold their defaults.
 */
public final class DaggerReleaseComponent implements ReleaseComponent {
  /**
   * One provider per dependency type. Every get() runs when an inject method runs, not when the
   * component is made, so a view model receives whatever its provider yields at that moment.
   * Whether two view models end up sharing one repository object depends on each provider, not on
   * this class.
   */
  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<PushRepository> providePushRepositoryProvider;

  private Provider<CreateOrderRepository> provideCreateOrderRepositoryProvider;

  private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

  private Provider<OrdersRepository> provideOrdersRepositoryProvider;

  private Provider<CitiesRepository> provideCitiesRepositoryProvider;

  private Provider<FilesRepository> provideFilesRepositoryProvider;

  private Provider<FinancesRepository> provideFinancesRepositoryProvider;

  private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

  private Provider<PortfolioRepository> providePortfolioRepositoryProvider;

  private Provider<NotifyRepository> provideNotifyRepositoryProvider;

  private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

  private Provider<CommunicationRateRepository> provideCommunicationRateRepositoryProvider;

  private Provider<VacanciesRepository> provideVacanciesRepositoryProvider;

  private Provider<ChatsRepository> provideChatsRepositoryProvider;

  private Provider<DataManagementRepository> provideDataManagementRepositoryProvider;

  private Provider<AuthorizationController> provideAuthorizationControllerProvider;

  private Provider<NotifiesListUseCase> provideNotifiesListUseCaseProvider;

  private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;

  /**
   * A member with no call in its inject method keeps its default after injection, so any new
   * injected member of a view model needs a matching line here. Within one class the calls set
   * separate members from separate providers, so their order does not matter.
   */
  private DescriptionViewModel injectDescriptionViewModel(DescriptionViewModel instance) {
    DescriptionViewModel_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
    DescriptionViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  private CreateOrderAttachFilesViewModel injectCreateOrderAttachFilesViewModel(CreateOrderAttachFilesViewModel instance) {
    CreateOrderAttachFilesViewModel_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
    CreateOrderAttachFilesViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Every create-order page gets its create-order repository from the same provider. If that
   * provider hands out one shared object, the pages see each other's edits. If it does not, each
   * page holds its own copy of the order in progress.
   */
  private PriceViewModel injectPriceViewModel(PriceViewModel instance) {
    PriceViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    PriceViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    PriceViewModel_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
    return instance;
  }

  private SummaryViewModel injectSummaryViewModel(SummaryViewModel instance) {
    SummaryViewModel_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
    SummaryViewModel_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    SummaryViewModel_MembersInjector.injectCitiesRepository(instance, provideCitiesRepositoryProvider.get());
    SummaryViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    return instance;
  }

  private OptionsViewModel injectOptionsViewModel(OptionsViewModel instance) {
    OptionsViewModel_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
    OptionsViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * The template list and template creation models both draw from the templates provider. Changing
   * that provider affects both of them together.
   */
  private TemplatesListViewModel injectTemplatesListViewModel(TemplatesListViewModel instance) {
    TemplatesListViewModel_MembersInjector.injectTemplatesRepository(instance, provideTemplatesRepositoryProvider.get());
    TemplatesListViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  private DurationViewModel injectDurationViewModel(DurationViewModel instance) {
    DurationViewModel_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
    return instance;
  }

  private CreateTemplateViewModel injectCreateTemplateViewModel(CreateTemplateViewModel instance) {
    CreateTemplateViewModel_MembersInjector.injectTemplatesRepository(instance, provideTemplatesRepositoryProvider.get());
    return instance;
  }

  private BonusesAndPromoCodesViewModel injectBonusesAndPromoCodesViewModel(BonusesAndPromoCodesViewModel instance) {
    BonusesAndPromoCodesViewModel_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    return instance;
  }

  private AboutAppViewModel injectAboutAppViewModel(AboutAppViewModel instance) {
    AboutAppViewModel_MembersInjector.injectDataManagementRepository(instance, provideDataManagementRepositoryProvider.get());
    AboutAppViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    AboutAppViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    return instance;
  }

  private ReviewAndRatingsListViewModel injectReviewAndRatingsListViewModel(
      ReviewAndRatingsListViewModel instance) {
    ReviewAndRatingsListViewModel_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    ReviewAndRatingsListViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    ReviewAndRatingsListViewModel_MembersInjector.injectCommunicationRateRepository(instance, provideCommunicationRateRepositoryProvider.get());
    return instance;
  }

  private CitySelectViewModel injectCitySelectViewModel(CitySelectViewModel instance) {
    CitySelectViewModel_MembersInjector.injectCitiesRepository(instance, provideCitiesRepositoryProvider.get());
    return instance;
  }

  private AvatarSelectViewModel injectAvatarSelectViewModel(AvatarSelectViewModel instance) {
    AvatarSelectViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  private NotifyViewModel injectNotifyViewModel(NotifyViewModel instance) {
    NotifyViewModel_MembersInjector.injectNotifyRepository(instance, provideNotifyRepositoryProvider.get());
    NotifyViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    NotifyViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    NotifyViewModel_MembersInjector.injectPushRepository(instance, providePushRepositoryProvider.get());
    NotifyViewModel_MembersInjector.injectNotifiesListUseCase(instance, provideNotifiesListUseCaseProvider.get());
    return instance;
  }

  /**
   * Receives only two of the five members the full notify model gets. Code that needs push or the
   * notifies list use case has to go through the full notify model, not this one.
   */
  private HomeNotifyViewModel injectHomeNotifyViewModel(HomeNotifyViewModel instance) {
    HomeNotifyViewModel_MembersInjector.injectNotifyRepository(instance, provideNotifyRepositoryProvider.get());
    HomeNotifyViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  private MoreViewModel injectMoreViewModel(MoreViewModel instance) {
    MoreViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    MoreViewModel_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    // Among the models here, this one alone receives the authorization controller and the chats
    // repository. A change to either provider reaches only this model.
    MoreViewModel_MembersInjector.injectAuthorizationController(instance, provideAuthorizationControllerProvider.get());
    MoreViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  private PortfolioViewModel injectPortfolioViewModel(PortfolioViewModel instance) {
    PortfolioViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    PortfolioViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    PortfolioViewModel_MembersInjector.injectPortfolioRepository(instance, providePortfolioRepositoryProvider.get());
    return instance;
  }

  private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
    ProfileViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    ProfileViewModel_MembersInjector.injectCitiesRepository(instance, provideCitiesRepositoryProvider.get());
    ProfileViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  /**
   * The passport, phone and phone-confirmation step models each get the session repository and
   * nothing else. The code-check step further down is the only one of them that also receives
   * preferences.
   */
  private PassportConfirmViewModel injectPassportConfirmViewModel(PassportConfirmViewModel instance) {
    PassportConfirmViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  private PhoneConfirmViewModel injectPhoneConfirmViewModel(PhoneConfirmViewModel instance) {
    PhoneConfirmViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  private PhoneEnterViewModel injectPhoneEnterViewModel(PhoneEnterViewModel instance) {
    PhoneEnterViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  private CodeSendViewModel injectCodeSendViewModel(CodeSendViewModel instance) {
    CodeSendViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  private CodeCheckViewModel injectCodeCheckViewModel(CodeCheckViewModel instance) {
    CodeCheckViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    CodeCheckViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    return instance;
  }

  private PhoneConfirmedViewModel injectPhoneConfirmedViewModel(PhoneConfirmedViewModel instance) {
    PhoneConfirmedViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  private WorkerSettingsViewModel injectWorkerSettingsViewModel(WorkerSettingsViewModel instance) {
    WorkerSettingsViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    WorkerSettingsViewModel_MembersInjector.injectCategoriesRepository(instance, provideCategoriesRepositoryProvider.get());
    WorkerSettingsViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  private WorkerOrdersFilterViewModel injectWorkerOrdersFilterViewModel(
      WorkerOrdersFilterViewModel instance) {
    WorkerOrdersFilterViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    WorkerOrdersFilterViewModel_MembersInjector.injectCategoriesRepository(instance, provideCategoriesRepositoryProvider.get());
    WorkerOrdersFilterViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  private SubscriptionSelectViewModel injectSubscriptionSelectViewModel(
      SubscriptionSelectViewModel instance) {
    SubscriptionSelectViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    SubscriptionSelectViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  /**
   * Accepts any instance of this type, including subclasses, but sets only the two members this
   * injector covers. Members a subclass declares for itself get no value here.
   */
  private AbstractLackMoneyPayViewModel injectAbstractLackMoneyPayViewModel(
      AbstractLackMoneyPayViewModel instance) {
    AbstractLackMoneyPayViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    AbstractLackMoneyPayViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * As with the lack-money model, a subclass passed in receives only the vacancies and push
   * members. Nothing else on it is filled.
   */
  private BaseVacancyViewModel injectBaseVacancyViewModel(BaseVacancyViewModel instance) {
    BaseVacancyViewModel_MembersInjector.injectVacanciesRepository(instance, provideVacanciesRepositoryProvider.get());
    BaseVacancyViewModel_MembersInjector.injectPushRepository(instance, providePushRepositoryProvider.get());
    return instance;
  }

  private VacancyFilesViewModel injectVacancyFilesViewModel(VacancyFilesViewModel instance) {
    // Supertype members go first, because javax.inject requires fields and methods of a superclass
    // to be injected before those of a subclass. Keep this line above the subclass line.
    AbstractViewFilesViewModel_MembersInjector.injectFilesRepository(instance, provideFilesRepositoryProvider.get());
    VacancyFilesViewModel_MembersInjector.injectVacanciesRepository(instance, provideVacanciesRepositoryProvider.get());
    return instance;
  }

  private MyVacancyFilesViewModel injectMyVacancyFilesViewModel(MyVacancyFilesViewModel instance) {
    // Same order as for the vacancy files model. The shared files member of the supertype is set
    // before the vacancies member of the subclass.
    AbstractViewFilesViewModel_MembersInjector.injectFilesRepository(instance, provideFilesRepositoryProvider.get());
    MyVacancyFilesViewModel_MembersInjector.injectVacanciesRepository(instance, provideVacanciesRepositoryProvider.get());
    return instance;
  }

  private NotificationSettingsViewModel injectNotificationSettingsViewModel(
      NotificationSettingsViewModel instance) {
    // The notification settings and help models each get the settings repository only. Any other
    // dependency they use must come from somewhere other than this component.
    NotificationSettingsViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  private NotificationsHelpViewModel injectNotificationsHelpViewModel(
      NotificationsHelpViewModel instance) {
    NotificationsHelpViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }
}
