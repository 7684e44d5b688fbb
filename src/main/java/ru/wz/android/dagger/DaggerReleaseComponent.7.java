package ru.wz.android.dagger;

import javax.inject.Provider;
import ru.wz.android.authorization.loginNew.LoginViewModel;
import ru.wz.android.authorization.loginNew.LoginViewModel_MembersInjector;
import ru.wz.android.authorization.onboarding.OnboardingViewModel;
import ru.wz.android.authorization.onboarding.OnboardingViewModel_MembersInjector;
import ru.wz.android.authorization.onboarding.fragments.completedTasks.CompletedTaskViewModel;
import ru.wz.android.authorization.onboarding.fragments.completedTasks.CompletedTaskViewModel_MembersInjector;
import ru.wz.android.authorization.onboarding.fragments.vacancies.VacanciesCarouselViewModel;
import ru.wz.android.authorization.onboarding.fragments.vacancies.VacanciesCarouselViewModel_MembersInjector;
import ru.wz.android.authorization.registrationNew.RegistrationViewModel;
import ru.wz.android.authorization.registrationNew.RegistrationViewModel_MembersInjector;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeViewModel;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeViewModel_MembersInjector;
import ru.wz.android.chatSelect.ChatSelectViewModel;
import ru.wz.android.chatSelect.ChatSelectViewModel_MembersInjector;
import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.localeAreaInfo.LocaleAreaInfoRepository;
import ru.wz.android.data.messages.ChatSelectorUseCase;
import ru.wz.android.data.onboarding.OnboardingRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase;
import ru.wz.android.data.orderControl.completion.CompletionUseCase;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.finances.FinancesViewModel;
import ru.wz.android.finances.FinancesViewModel_MembersInjector;
import ru.wz.android.finances.cardAttach.CardAttachViewModel;
import ru.wz.android.finances.cardAttach.CardAttachViewModel_MembersInjector;
import ru.wz.android.finances.feed.FinancesFeedViewModel;
import ru.wz.android.finances.feed.FinancesFeedViewModel_MembersInjector;
import ru.wz.android.finances.refill.FinancesRefillViewModel;
import ru.wz.android.finances.refill.FinancesRefillViewModel_MembersInjector;
import ru.wz.android.finances.refill.depositMethods.DepositMethodsViewModel;
import ru.wz.android.finances.refill.depositMethods.DepositMethodsViewModel_MembersInjector;
import ru.wz.android.finances.refill.promoCode.PromoCodeViewModel;
import ru.wz.android.finances.refill.promoCode.PromoCodeViewModel_MembersInjector;
import ru.wz.android.finances.summary.FinancesSummaryViewModel;
import ru.wz.android.finances.summary.FinancesSummaryViewModel_MembersInjector;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.orders.controlOrder.approve.ApproveViewModel;
import ru.wz.android.orders.controlOrder.approve.ApproveViewModel_MembersInjector;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageAttachedFilesViewModel;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageAttachedFilesViewModel_MembersInjector;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageViewModel;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageViewModel_MembersInjector;
import ru.wz.android.orders.controlOrder.completion.CompletionAttachedFilesViewModel;
import ru.wz.android.orders.controlOrder.completion.CompletionAttachedFilesViewModel_MembersInjector;
import ru.wz.android.orders.controlOrder.completion.CompletionViewModel;
import ru.wz.android.orders.controlOrder.completion.CompletionViewModel_MembersInjector;
import ru.wz.android.orders.controlOrder.feedback.AbstractFeedbackViewModel;
import ru.wz.android.orders.controlOrder.feedback.AbstractFeedbackViewModel_MembersInjector;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationApiErrorViewModel;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationApiErrorViewModel_MembersInjector;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationViewModel;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationViewModel_MembersInjector;
import ru.wz.android.orders.order.pages.orderAbout.increaseDuration.IncreaseDurationViewModel;
import ru.wz.android.orders.order.pages.orderAbout.increaseDuration.IncreaseDurationViewModel_MembersInjector;
import ru.wz.android.orders.order.pages.orderAbout.increasePrice.IncreasePriceViewModel;
import ru.wz.android.orders.order.pages.orderAbout.increasePrice.IncreasePriceViewModel_MembersInjector;
import ru.wz.android.orders.ordernew.accept.changeSafeDeal.SafeDealChangeViewModel;
import ru.wz.android.orders.ordernew.accept.changeSafeDeal.SafeDealChangeViewModel_MembersInjector;
import ru.wz.android.vacancies.applicantVacancies.ApplicantVacanciesViewModel;
import ru.wz.android.vacancies.applicantVacancies.ApplicantVacanciesViewModel_MembersInjector;
import ru.wz.android.vacancies.applicantVacancies.vacanciesSubscription.VacanciesSubscriptionViewModel;
import ru.wz.android.vacancies.applicantVacancies.vacanciesSubscription.VacanciesSubscriptionViewModel_MembersInjector;
import ru.wz.android.vacancies.recruiterVacancies.RecruiterVacanciesViewModel;
import ru.wz.android.vacancies.recruiterVacancies.RecruiterVacanciesViewModel_MembersInjector;
import ru.wz.android.vacancies.vacanciesFilter.VacanciesFilterViewModel;
import ru.wz.android.vacancies.vacanciesFilter.VacanciesFilterViewModel_MembersInjector;
import ru.wz.android.views.PhoneEnterElement.PhoneEnterElementViewModel;
import ru.wz.android.views.PhoneEnterElement.PhoneEnterElementViewModel_MembersInjector;

/**
 * Implements ReleaseComponent by filling view models that already exist, through member injection.
 * Each inject method takes an instance, sets its members from the Provider fields below and
 * returns that same object. Nothing here constructs a view model, so the caller owns creation and
 * lifecycle.
 */
public final class DaggerReleaseComponent implements ReleaseComponent {

  /**
   * Every dependency is reached through a javax.inject.Provider, and get() is called on each
   * injection rather than once per component. Whether two view models receive the same object
   * depends on how each Provider is bound, not on this class.
   */
  private Provider<AuthInfoProvider> provideAuthInfoProvider;

  /**
   * AuthInfoRepository and AuthInfoProvider are separate types. Only ApproveViewModel and
   * NegotiationViewModel take the repository, while WelcomeViewModel and OnboardingViewModel take
   * the provider.
   */
  private Provider<AuthInfoRepository> provideAuthInfoRepositoryProvider;

  private Provider<AuthorizationProvider> provideAuthorizationProvider;

  private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

  private Provider<ChatSelectorUseCase> provideChatSelectorUseCaseProvider;

  /**
   * Despite its name, this field yields the OnboardingRepository. It fills the onboarding
   * repository slot of WelcomeViewModel, CompletedTaskViewModel and VacanciesCarouselViewModel, so
   * a rename or rebinding has to keep all three pointing at it.
   */
  private Provider<OnboardingRepository> provideCustomerLandingRepositoryProvider;

  private Provider<FinancesRepository> provideFinancesRepositoryProvider;

  private Provider<LocaleAreaInfoRepository> provideLocaleAreaInfoRepositoryProvider;

  private Provider<ArbitrageUseCase> provideArbitrageUseCaseProvider;

  private Provider<CompletionUseCase> provideCompletionUseCaseProvider;

  /**
   * PreferencesProvider and PreferencesRepository are distinct types. Only WelcomeViewModel takes
   * the provider, and only VacanciesFilterViewModel takes the repository.
   */
  private Provider<PreferencesProvider> providePreferencesProvider;

  private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

  private Provider<RegistrationRepository> provideRegistrationRepositoryProvider;

  /**
   * SessionProvider is separate from SessionRepository. LoginViewModel takes both, while
   * IncreasePriceViewModel and RegistrationViewModel take only the provider.
   */
  private Provider<SessionProvider> provideSessionProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<OrderAggregatedUseCase> provideOrderAggregatedUseCaseProvider;

  private Provider<OrderControlRepository> provideOrderControlRepositoryProvider;

  private Provider<OrdersRepository> provideOrdersRepositoryProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<VacanciesRepository> provideVacanciesRepositoryProvider;

  private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

  /**
   * This name uses the prefix "provides" where the other fields use "provide". It feeds
   * CardAttachViewModel, SafeDealChangeViewModel and LoginViewModel.
   */
  private Provider<NetworkConfiguration> providesNetworkConfigurationProvider;

  /**
   * Sets seven members. Only WelcomeViewModel takes as many, so this method makes seven Provider
   * lookups for every instance it injects. The instance is changed in place and handed back, so a
   * caller can inject and use it in one expression.
   */
  private ApproveViewModel injectApproveViewModel(ApproveViewModel instance) {
    ApproveViewModel_MembersInjector.injectAuthInfoRepository(instance, provideAuthInfoRepositoryProvider.get());
    ApproveViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    ApproveViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    ApproveViewModel_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    ApproveViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    ApproveViewModel_MembersInjector.injectOrderAggregatedUseCase(instance, provideOrderAggregatedUseCaseProvider.get());
    ApproveViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    return instance;
  }

  private VacanciesFilterViewModel injectVacanciesFilterViewModel(
      VacanciesFilterViewModel instance) {
    VacanciesFilterViewModel_MembersInjector.injectVacanciesRepository(instance, provideVacanciesRepositoryProvider.get());
    VacanciesFilterViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Shares ArbitrageUseCase with ArbitrageAttachedFilesViewModel. Both calls go through the same
   * Provider, but whether they get one object or two is decided by that Provider's binding.
   */
  private ArbitrageViewModel injectArbitrageViewModel(ArbitrageViewModel instance) {
    ArbitrageViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    ArbitrageViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    ArbitrageViewModel_MembersInjector.injectArbitrageUseCase(instance, provideArbitrageUseCaseProvider.get());
    ArbitrageViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives only the arbitrage use case. Order and session data reach this view model, if at all,
   * through that use case and not through this method.
   */
  private ArbitrageAttachedFilesViewModel injectArbitrageAttachedFilesViewModel(
      ArbitrageAttachedFilesViewModel instance) {
    ArbitrageAttachedFilesViewModel_MembersInjector.injectArbitrageUseCase(instance, provideArbitrageUseCaseProvider.get());
    return instance;
  }

  /**
   * Mirrors injectArbitrageViewModel, with CompletionUseCase in place of ArbitrageUseCase. It
   * shares that use case with CompletionAttachedFilesViewModel, which relies on the same binding
   * rule.
   */
  private CompletionViewModel injectCompletionViewModel(CompletionViewModel instance) {
    CompletionViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    CompletionViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    CompletionViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    CompletionViewModel_MembersInjector.injectCompletionUseCase(instance, provideCompletionUseCaseProvider.get());
    return instance;
  }

  private CompletionAttachedFilesViewModel injectCompletionAttachedFilesViewModel(
      CompletionAttachedFilesViewModel instance) {
    CompletionAttachedFilesViewModel_MembersInjector.injectCompletionUseCase(instance, provideCompletionUseCaseProvider.get());
    return instance;
  }

  /**
   * Accepts any AbstractFeedbackViewModel, including subclasses. Only OrderControlRepository is
   * set here, so members a subclass declares for itself stay untouched by this method.
   */
  private AbstractFeedbackViewModel injectAbstractFeedbackViewModel(
      AbstractFeedbackViewModel instance) {
    AbstractFeedbackViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    return instance;
  }

  private NegotiationViewModel injectNegotiationViewModel(NegotiationViewModel instance) {
    NegotiationViewModel_MembersInjector.injectAuthInfoRepository(instance, provideAuthInfoRepositoryProvider.get());
    NegotiationViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    NegotiationViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    NegotiationViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    NegotiationViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets only OrderControlRepository, unlike NegotiationViewModel, which needs five dependencies.
   */
  private NegotiationApiErrorViewModel injectNegotiationApiErrorViewModel(
      NegotiationApiErrorViewModel instance) {
    NegotiationApiErrorViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the same two dependencies as VacanciesSubscriptionViewModel. RecruiterVacanciesViewModel
   * takes the vacancies repository alone, without settings.
   */
  private ApplicantVacanciesViewModel injectApplicantVacanciesViewModel(
      ApplicantVacanciesViewModel instance) {
    ApplicantVacanciesViewModel_MembersInjector.injectVacanciesRepository(instance, provideVacanciesRepositoryProvider.get());
    ApplicantVacanciesViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  private VacanciesSubscriptionViewModel injectVacanciesSubscriptionViewModel(
      VacanciesSubscriptionViewModel instance) {
    VacanciesSubscriptionViewModel_MembersInjector.injectVacanciesRepository(instance, provideVacanciesRepositoryProvider.get());
    VacanciesSubscriptionViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  private RecruiterVacanciesViewModel injectRecruiterVacanciesViewModel(
      RecruiterVacanciesViewModel instance) {
    RecruiterVacanciesViewModel_MembersInjector.injectVacanciesRepository(instance, provideVacanciesRepositoryProvider.get());
    return instance;
  }

  /**
   * Of the finance view models, only this one and FinancesRefillViewModel receive
   * SessionRepository. The feed, summary, deposit-methods and promo-code models get
   * FinancesRepository alone.
   */
  private FinancesViewModel injectFinancesViewModel(FinancesViewModel instance) {
    FinancesViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    FinancesViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  private FinancesFeedViewModel injectFinancesFeedViewModel(FinancesFeedViewModel instance) {
    FinancesFeedViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  private FinancesSummaryViewModel injectFinancesSummaryViewModel(
      FinancesSummaryViewModel instance) {
    FinancesSummaryViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  private FinancesRefillViewModel injectFinancesRefillViewModel(FinancesRefillViewModel instance) {
    FinancesRefillViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    FinancesRefillViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  private DepositMethodsViewModel injectDepositMethodsViewModel(
      DepositMethodsViewModel instance) {
    DepositMethodsViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  /**
   * CardAttachViewModel and SafeDealChangeViewModel are the only finance-related models that also
   * receive NetworkConfiguration. A change to that binding affects both, and LoginViewModel too.
   */
  private CardAttachViewModel injectCardAttachViewModel(CardAttachViewModel instance) {
    CardAttachViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    CardAttachViewModel_MembersInjector.injectNetworkConfiguration(instance, providesNetworkConfigurationProvider.get());
    return instance;
  }

  private SafeDealChangeViewModel injectSafeDealChangeViewModel(SafeDealChangeViewModel instance) {
    SafeDealChangeViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    SafeDealChangeViewModel_MembersInjector.injectNetworkConfiguration(instance, providesNetworkConfigurationProvider.get());
    return instance;
  }

  private PromoCodeViewModel injectPromoCodeViewModel(PromoCodeViewModel instance) {
    PromoCodeViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  private ChatSelectViewModel injectChatSelectViewModel(ChatSelectViewModel instance) {
    ChatSelectViewModel_MembersInjector.injectAuthorizationRepository(instance, provideAuthorizationRepositoryProvider.get());
    ChatSelectViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    ChatSelectViewModel_MembersInjector.injectChatSelectorUseCase(instance, provideChatSelectorUseCaseProvider.get());
    return instance;
  }

  /**
   * Sets seven members. It is the only consumer of PreferencesProvider and AuthorizationProvider,
   * so changing either binding affects this view model alone.
   */
  private WelcomeViewModel injectWelcomeViewModel(WelcomeViewModel instance) {
    WelcomeViewModel_MembersInjector.injectOnboardingRepository(instance, provideCustomerLandingRepositoryProvider.get());
    WelcomeViewModel_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    WelcomeViewModel_MembersInjector.injectAuthorizationProvider(instance, provideAuthorizationProvider.get());
    WelcomeViewModel_MembersInjector.injectAuthorizationRepository(instance, provideAuthorizationRepositoryProvider.get());
    WelcomeViewModel_MembersInjector.injectRegistrationRepository(instance, provideRegistrationRepositoryProvider.get());
    WelcomeViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    WelcomeViewModel_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    return instance;
  }

  /**
   * Takes SessionProvider, not SessionRepository, unlike most order screens.
   * IncreaseDurationViewModel next to it takes no session dependency at all.
   */
  private IncreasePriceViewModel injectIncreasePriceViewModel(IncreasePriceViewModel instance) {
    IncreasePriceViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    IncreasePriceViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    IncreasePriceViewModel_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    IncreasePriceViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    return instance;
  }

  private IncreaseDurationViewModel injectIncreaseDurationViewModel(
      IncreaseDurationViewModel instance) {
    IncreaseDurationViewModel_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    IncreaseDurationViewModel_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    IncreaseDurationViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  private PhoneEnterElementViewModel injectPhoneEnterElementViewModel(
      PhoneEnterElementViewModel instance) {
    PhoneEnterElementViewModel_MembersInjector.injectLocaleAreaInfoRepository(instance, provideLocaleAreaInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives both session types together with NetworkConfiguration. Dropping either session
   * binding breaks this method, because each line calls get() on its own field.
   */
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    LoginViewModel_MembersInjector.injectAuthorizationRepository(instance, provideAuthorizationRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectNetworkConfiguration(instance, providesNetworkConfigurationProvider.get());
    return instance;
  }

  /**
   * Uses the same registration, authorization, session and auth-info set as WelcomeViewModel, but
   * without the onboarding repository or either provider-typed preference or authorization
   * dependency.
   */
  private OnboardingViewModel injectOnboardingViewModel(OnboardingViewModel instance) {
    OnboardingViewModel_MembersInjector.injectRegistrationRepository(instance, provideRegistrationRepositoryProvider.get());
    OnboardingViewModel_MembersInjector.injectAuthorizationRepository(instance, provideAuthorizationRepositoryProvider.get());
    OnboardingViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    OnboardingViewModel_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    return instance;
  }

  private CompletedTaskViewModel injectCompletedTaskViewModel(CompletedTaskViewModel instance) {
    CompletedTaskViewModel_MembersInjector.injectOnboardingRepository(instance, provideCustomerLandingRepositoryProvider.get());
    return instance;
  }

  private VacanciesCarouselViewModel injectVacanciesCarouselViewModel(
      VacanciesCarouselViewModel instance) {
    VacanciesCarouselViewModel_MembersInjector.injectOnboardingRepository(instance, provideCustomerLandingRepositoryProvider.get());
    return instance;
  }

  /**
   * Session access here comes only through SessionProvider. No SessionRepository is set on
   * RegistrationViewModel.
   */
  private RegistrationViewModel injectRegistrationViewModel(RegistrationViewModel instance) {
    RegistrationViewModel_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    RegistrationViewModel_MembersInjector.injectRegistrationRepository(instance, provideRegistrationRepositoryProvider.get());
    RegistrationViewModel_MembersInjector.injectAuthorizationRepository(instance, provideAuthorizationRepositoryProvider.get());
    return instance;
  }
}
