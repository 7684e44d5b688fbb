/*
 * Builds the app's release object graph and fills the fields of objects that are created
 * elsewhere. Builder collects the module objects, creates defaults for the optional ones and
 * rejects a missing RepositoryModule or DataModule. build then runs initialize, which wraps each
 * module factory in DoubleCheck so that each binding yields one shared instance per component.
 * Each public inject overload passes its argument to a private helper, or to a run of
 * MembersInjector calls, that reads those cached providers. Many helpers set nothing and return
 * the argument as it came. Provider fields must be assigned in dependency order before any inject
 * call uses them.
 */
package ru.wz.android.dagger;

import com.google.gson.Gson;
import dagger.hilt.EntryPoints;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import ru.wz.android.analytics.FirebaseAnalyticsProvider;
import ru.wz.android.app.SynchronizationWorker;
import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.authorization.AuthorizationController_MembersInjector;
import ru.wz.android.authorization.blockedEmail.BlockedEmailViewModel;
import ru.wz.android.authorization.blockedEmail.fragments.enterCode.EnterCodeViewModel;
import ru.wz.android.authorization.blockedEmail.fragments.enterEmail.EnterEmailViewModel;
import ru.wz.android.authorization.loginNew.LoginViewModel;
import ru.wz.android.authorization.loginNew.authCode.AuthCodeViewModel;
import ru.wz.android.authorization.onboarding.OnboardingViewModel;
import ru.wz.android.authorization.onboarding.fragments.completedTasks.CompletedTaskViewModel;
import ru.wz.android.authorization.onboarding.fragments.vacancies.VacanciesCarouselViewModel;
import ru.wz.android.authorization.registrationNew.RegistrationViewModel;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeViewModel;
import ru.wz.android.badges.BadgesController;
import ru.wz.android.badges.BadgesController_MembersInjector;
import ru.wz.android.chat.ChatInteractor;
import ru.wz.android.chat.ChatInteractor_MembersInjector;
import ru.wz.android.chat.MessagesController;
import ru.wz.android.chat.MessagesController_MembersInjector;
import ru.wz.android.chat.adapters.flexibleItems.MessageInteractor;
import ru.wz.android.chat.adapters.flexibleItems.MessageInteractor_MembersInjector;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.chatSelect.ChatSelectViewModel;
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
import ru.wz.android.data.analitic.AnalyticRepository_MembersInjector;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.authorization.AuthInfoRepository_MembersInjector;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.authorization.EmailChangeRepository;
import ru.wz.android.data.candidates.CandidatesForListUseCase;
import ru.wz.android.data.candidates.CandidatesForListUseCase_MembersInjector;
import ru.wz.android.data.candidates.CandidatesHistoryUseCase;
import ru.wz.android.data.candidates.CandidatesHistoryUseCase_MembersInjector;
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
import ru.wz.android.data.messages.ChatSelectorUseCase_MembersInjector;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.ChatsRepository_MembersInjector;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.onboarding.OnboardingRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase;
import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase_MembersInjector;
import ru.wz.android.data.orderControl.completion.CompletionUseCase;
import ru.wz.android.data.orderControl.completion.CompletionUseCase_MembersInjector;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrderAggregatedUseCase_MembersInjector;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrderOperativesRepository_MembersInjector;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;
import ru.wz.android.data.orders.lists.EmployerCurrentAggregatedUseCase;
import ru.wz.android.data.orders.lists.EmployerCurrentAggregatedUseCase_MembersInjector;
import ru.wz.android.data.orders.lists.EmployerHistoryAggregatedUseCase;
import ru.wz.android.data.orders.lists.EmployerHistoryAggregatedUseCase_MembersInjector;
import ru.wz.android.data.orders.lists.WorkerCurrentAggregatedUseCase;
import ru.wz.android.data.orders.lists.WorkerCurrentAggregatedUseCase_MembersInjector;
import ru.wz.android.data.orders.lists.WorkerHistoryAggregatedUseCase;
import ru.wz.android.data.orders.lists.WorkerHistoryAggregatedUseCase_MembersInjector;
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase;
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase_MembersInjector;
import ru.wz.android.data.portfolio.PortfolioRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.repositories.DataManagementRepository;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.repositories.FilesRepository_MembersInjector;
import ru.wz.android.data.repositories.NotifiesListUseCase;
import ru.wz.android.data.repositories.NotifiesListUseCase_MembersInjector;
import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketProvider;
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
import ru.wz.android.data.templates.TemplatesProvider;
import ru.wz.android.data.templates.TemplatesRepository;
import ru.wz.android.data.tests.TestsRepository;
import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository;
import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository_MembersInjector;
import ru.wz.android.data.userInfo.UserInfoProvider;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.data.uslug99.Uslug99Repository;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.data.vacancies.VacanciesProviderNew;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.filepicker.FilePickerViewModel;
import ru.wz.android.finances.FinancesViewModel;
import ru.wz.android.finances.cardAttach.CardAttachViewModel;
import ru.wz.android.finances.feed.FinancesFeedViewModel;
import ru.wz.android.finances.refill.FinancesRefillInteractor;
import ru.wz.android.finances.refill.FinancesRefillInteractor_MembersInjector;
import ru.wz.android.finances.refill.FinancesRefillViewModel;
import ru.wz.android.finances.refill.depositMethods.DepositMethodsViewModel;
import ru.wz.android.finances.refill.promoCode.PromoCodeViewModel;
import ru.wz.android.finances.subscription.SubscriptionSelectViewModel;
import ru.wz.android.finances.summary.FinancesSummaryViewModel;
import ru.wz.android.hardware.DeviceProvider;
import ru.wz.android.home.HomeAppUpdatesViewModel;
import ru.wz.android.home.HomeAppUpdatesViewModel_MembersInjector;
import ru.wz.android.home.HomeNotificationViewModel;
import ru.wz.android.home.HomeNotificationViewModel_MembersInjector;
import ru.wz.android.home.HomeNotifyViewModel;
import ru.wz.android.home.HomeNotifyViewModel_MembersInjector;
import ru.wz.android.home.HomeViewModel;
import ru.wz.android.home.moreScreen.MoreViewModel;
import ru.wz.android.home.moreScreen.aboutApp.AboutAppViewModel;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController_Factory;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController_MembersInjector;
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesViewModel;
import ru.wz.android.home.moreScreen.englishKnowledge.EnglishKnowledgeViewModel;
import ru.wz.android.home.moreScreen.portfolio.PortfolioViewModel;
import ru.wz.android.home.moreScreen.support.SupportAttachedFilesViewModel;
import ru.wz.android.home.moreScreen.support.SupportViewModel;
import ru.wz.android.home.notify.NotifyViewModel;
import ru.wz.android.network.AuthenticationInterceptor;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.NetworkResponsesController;
import ru.wz.android.network.NetworkResponsesController_MembersInjector;
import ru.wz.android.notification.NotificationBarProvider;
import ru.wz.android.notification.NotificationDismissBroadcastReceiver;
import ru.wz.android.notification.NotificationReadBroadcastReceiver;
import ru.wz.android.notification.NotificationReplyBroadcastReceiver;
import ru.wz.android.notification.handlers.ChatNotificationHandler;
import ru.wz.android.notification.handlers.DefaultNotificationHandler;
import ru.wz.android.notificationSettings.NotificationSettingsViewModel;
import ru.wz.android.notificationSettings.help.NotificationsHelpViewModel;
import ru.wz.android.orders.controlOrder.approve.ApproveViewModel;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageAttachedFilesViewModel;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageViewModel;
import ru.wz.android.orders.controlOrder.completion.CompletionAttachedFilesViewModel;
import ru.wz.android.orders.controlOrder.completion.CompletionViewModel;
import ru.wz.android.orders.controlOrder.feedback.AbstractFeedbackViewModel;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationApiErrorViewModel;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationViewModel;
import ru.wz.android.orders.createOrder.CreateOrderViewModel;
import ru.wz.android.orders.createOrder.pages.CreateOrderAttachFilesViewModel;
import ru.wz.android.orders.createOrder.pages.descriptionPage.DescriptionViewModel;
import ru.wz.android.orders.createOrder.pages.durationPage.DurationViewModel;
import ru.wz.android.orders.createOrder.pages.locationPage.LocationViewModel;
import ru.wz.android.orders.createOrder.pages.optionsPage.OptionsViewModel;
import ru.wz.android.orders.createOrder.pages.pricePage.PriceViewModel;
import ru.wz.android.orders.createOrder.pages.summaryPage.SummaryViewModel;
import ru.wz.android.orders.order.OrderViewModel;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.CandidatesChatsViewModel;
import ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats.CandidatesHistoryChatsViewModel;
import ru.wz.android.orders.order.pages.candidates.candidatesList.CandidatesListViewModel;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutEmployerViewModel;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutFilesViewModel;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutWorkerViewModel;
import ru.wz.android.orders.order.pages.orderAbout.increaseDuration.IncreaseDurationViewModel;
import ru.wz.android.orders.order.pages.orderAbout.increasePrice.IncreasePriceViewModel;
import ru.wz.android.orders.orderInsolvo.OrderInsolvoViewModel;
import ru.wz.android.orders.ordernew.NecessaryStepViewModel;
import ru.wz.android.orders.ordernew.OrderNewViewModel;
import ru.wz.android.orders.ordernew.about.OrderNewAboutViewModel;
import ru.wz.android.orders.ordernew.accept.OrderAcceptViewModel;
import ru.wz.android.orders.ordernew.accept.changeSafeDeal.SafeDealChangeViewModel;
import ru.wz.android.orders.ordernew.accept.templates.TemplatesListViewModel;
import ru.wz.android.orders.ordernew.accept.templates.createTemplate.CreateTemplateViewModel;
import ru.wz.android.orders.ordernew.complain.OrderComplainViewModel;
import ru.wz.android.ordersLists.OrdersViewModel;
import ru.wz.android.ordersLists.OrdersViewModel_MembersInjector;
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorViewModel;
import ru.wz.android.ordersLists.employer.current.EmployerCurrentViewModel;
import ru.wz.android.ordersLists.employer.draft.EmployerDraftViewModel;
import ru.wz.android.ordersLists.employer.history.EmployerHistoryViewModel;
import ru.wz.android.ordersLists.worker.current.WorkerCurrentViewModel;
import ru.wz.android.ordersLists.worker.history.WorkerHistoryViewModel;
import ru.wz.android.ordersLists.worker.open.RecommendedStepViewModel;
import ru.wz.android.ordersLists.worker.open.WorkerOpenViewModel;
import ru.wz.android.ordersLists.worker.open.filter.WorkerOrdersFilterViewModel;
import ru.wz.android.ordersLists.worker.open.tests.bonusTest.BonusTestViewModel;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.LogicTestsViewModel;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.pages.QuestionPageViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.RulesViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.RulesReadViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages.RulesReadPageViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.RulesTestViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages.RulesTestPageViewModel;
import ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement.ResponsibilityTestViewModel;
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayViewModel;
import ru.wz.android.popups.orderExamples.OrderExamplesViewModel;
import ru.wz.android.popups.pinValidation.PinValidationViewModel;
import ru.wz.android.popups.pinValidation.PinValidationViewModel_MembersInjector;
import ru.wz.android.popups.promocodeToFriend.PromocodeToFriendViewModel;
import ru.wz.android.popups.uslug99Examples.Uslug99ExamplesViewModel;
import ru.wz.android.profile.ProfileViewModel;
import ru.wz.android.profile.avatarSelect.AvatarSelectViewModel;
import ru.wz.android.profile.citySelect.CitySelectViewModel;
import ru.wz.android.profile.passportConfirm.PassportConfirmViewModel;
import ru.wz.android.profile.phoneConfirm.PhoneConfirmViewModel;
import ru.wz.android.profile.phoneConfirm.fragments.codeCheck.CodeCheckViewModel;
import ru.wz.android.profile.phoneConfirm.fragments.codeSend.CodeSendViewModel;
import ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed.PhoneConfirmedViewModel;
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.PhoneEnterViewModel;
import ru.wz.android.profile.reviewsAndRatings.pages.ReviewAndRatingsListViewModel;
import ru.wz.android.profile.workerSettings.WorkerSettingsViewModel;
import ru.wz.android.profile.workerSettings.WorkerSettingsViewModel_MembersInjector;
import ru.wz.android.push.PushListenerService;
import ru.wz.android.remoteConfig.IRemoteConfigProvider;
import ru.wz.android.shared.DeviceInfoInteractor;
import ru.wz.android.shared.DeviceInfoInteractor_MembersInjector;
import ru.wz.android.shared.LogoutInteractor;
import ru.wz.android.shared.LogoutInteractor_MembersInjector;
import ru.wz.android.shared.NetworkErrorPresenter;
import ru.wz.android.shared.requestcontrol.RequestControlInteractor;
import ru.wz.android.shared.requestcontrol.RequestControlInteractor_MembersInjector;
import ru.wz.android.shared.sliderImages.adapter.slideImage.SlideImageViewModel;
import ru.wz.android.shared.starters.CreateOrderStarter;
import ru.wz.android.shared.status.ServerMaintenanceViewModel;
import ru.wz.android.shared.status.SocketStateViewModel;
import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.userinfo.FeedbacksViewModel;
import ru.wz.android.userinfo.fragments.base.InfoPageViewModel;
import ru.wz.android.utils.RateAppUtils;
import ru.wz.android.utils.WZGlideModule;
import ru.wz.android.vacancies.applicantVacancies.ApplicantVacanciesViewModel;
import ru.wz.android.vacancies.applicantVacancies.vacanciesSubscription.VacanciesSubscriptionViewModel;
import ru.wz.android.vacancies.applicantVacancies.vacanciesSubscription.VacanciesSubscriptionViewModel_MembersInjector;
import ru.wz.android.vacancies.createVacancy.CreateVacancyViewModel;
import ru.wz.android.vacancies.createVacancy.pages.CreateVacancyAttachFilesViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.SelectAdditionalViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.SelectAdditionalViewModel_MembersInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.SelectCategoryViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.SelectContactsViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.SelectContactsViewModel_MembersInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.SelectPriceViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectResponsibility.SelectResponsibilityViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectSubject.SelectSubjectViewModel;
import ru.wz.android.vacancies.recruiterVacancies.RecruiterVacanciesViewModel;
import ru.wz.android.vacancies.vacanciesFilter.VacanciesFilterViewModel;
import ru.wz.android.vacancies.vacancy.BaseVacancyViewModel;
import ru.wz.android.vacancies.vacancy.complain.VacancyComplainViewModel;
import ru.wz.android.vacancies.vacancy.myVacancy.MyVacancyFilesViewModel;
import ru.wz.android.vacancies.vacancy.vacancy.VacancyFilesViewModel;
import ru.wz.android.views.phoneEnterElement.PhoneEnterElementViewModel;
import ru.wz.android.authorization.login.authCode.AuthCodeInteractor;
import ru.wz.android.authorization.login.authCode.AuthCodeInteractor_MembersInjector;
import ru.wz.android.authorization.login.authCode.enterPhone.EnterPhoneInteractor;
import ru.wz.android.authorization.login.authCode.enterPhone.EnterPhoneInteractor_MembersInjector;
import ru.wz.android.authorization.welcomeScreen.WelcomeInteractor;
import ru.wz.android.authorization.welcomeScreen.WelcomeInteractor_MembersInjector;
import ru.wz.android.data.CustomerLandingProvider;
import ru.wz.android.data.LocaleAreaInfoProvider;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.home.HomeNotifyVM;
import ru.wz.android.home.HomeNotifyVM_MembersInjector;
import ru.wz.android.home.moreScreen.MoreInteractor;
import ru.wz.android.home.moreScreen.MoreInteractor_MembersInjector;
import ru.wz.android.home.moreScreen.aboutApp.AboutAppVM;
import ru.wz.android.home.moreScreen.aboutApp.AboutAppVM_MembersInjector;
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesVM;
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesVM_MembersInjector;
import ru.wz.android.home.notify.NotifyVM;
import ru.wz.android.home.notify.NotifyVM_MembersInjector;
import ru.wz.android.shared.ordercontrol.OrderControlCancellableInteractor;
import ru.wz.android.shared.ordercontrol.OrderControlCancellableInteractor_MembersInjector;
import ru.wz.android.report.PreferenceInjectHelper;
import ru.wz.android.report.PreferenceInjectHelper_MembersInjector;

/**
 * Every Provider field below is assigned once, in initialize, and nothing in this class assigns it
 * again. The DoubleCheck wrappers belong to this object. Two components built from one Builder
 * therefore share the module objects but hold separate cached instances of every binding. Code
 * that mixes objects injected by different components will see different repositories and
 * providers.
 */
public final class DaggerReleaseComponent implements ReleaseComponent {
  /**
   * Socket provider from the data.socket package, built from auth info, network configuration and
   * device info, and passed to the network provider factory. It is a different class from
   * socketProvider at the end of this list, which is the network.socket type given to
   * LivingServiceStarter and RosterController.
   */
  private Provider<SocketProvider> provideSocketProvider;

  /**
   * Session provider built on the preferences provider. The files, messages, finances and orders
   * providers take it as an input. Several interactors, ChatsRepository and
   * NetworkResponsesController receive this same cached instance.
   */
  private Provider<SessionProvider> provideSessionProvider;

  /**
   * Built from the application context and the cached database name and version. The messages,
   * communication rate, finances, templates, user info, settings, order control, candidates,
   * orders, tests and roster providers take this one instance. DataManagementController and
   * LogoutInteractor also receive it.
   */
  private Provider<RealmProvider> provideRealmProvider;

  /**
   * Settings provider built from the Realm, preferences and network providers.
   * AbstractOrdersListInteractor is the inject target that receives it.
   */
  private Provider<SettingsProvider> provideSettingsProvider;

  /**
   * Remote config provider built from the preferences provider and the debug-mode flag below.
   * Because of DoubleCheck, both inputs are resolved when this provider is first requested, not
   * when initialize runs.
   */
  private Provider<IRemoteConfigProvider> provideRemoteConfigProvider;

  /**
   * Boolean flag from ReleaseConfigModule. Its only reader in this class is the remote config
   * factory, so its value affects only that provider.
   */
  private Provider<Boolean> provideRemoteConfigDebugModeProvider;

  private Provider<NotificationBarProvider> provideNotificationBarProvider;

  private Provider<PreferencesProvider> providePreferencesProvider;

  /**
   * Media recorder provider from DataModule with no provider inputs. ChatInteractor receives it.
   */
  private Provider<MediaRecorderProvider> provideMediaRecorderProvider;

  /**
   * Media player provider built from auth info and device info. ChatInteractor and
   * MessageInteractor both receive this one instance.
   */
  private Provider<MediaPlayerProvider> provideMediaPlayerProvider;

  /**
   * Messages provider built from the Realm, network, session and preferences providers.
   * ChatInteractor, MessageInteractor, MessagesController and AbstractOrdersListInteractor all
   * receive this same cached instance.
   */
  private Provider<MessagesProvider> provideMessagesProvider;

  /**
   * Communication rate provider built from the Realm and network providers. ChatInteractor
   * receives it together with the matching repository.
   */
  private Provider<CommunicationRateProvider> provideCommunicationRateProvider;

  /**
   * Finances provider built from the Realm, network and session providers. The refill, feed, stat
   * and promo interactors, UserInteractor and AbstractOrdersListInteractor all receive this one
   * instance.
   */
  private Provider<FinancesProvider> provideFinancesProvider;

  /**
   * Built from six inputs: network, session, network configuration, task pool, device info and
   * auth info. It reaches DataManagementController, ChatInteractor, MessageInteractor,
   * MessagesController, FilesRepository and the data.createOrder CreateOrderRepository.
   */
  private Provider<FilesProvider> provideFilesProvider;

  /**
   * Task pool sized from the work and scheduled thread counts below. It is shared by the network,
   * files, order control and orders providers and by DataManagementController.
   */
  private Provider<ITaskPool> provideTaskPoolProvider;

  private Provider<DeviceProvider> providerDeviceProvider;

  private Provider<ImagesProvider> providerImagesProvider;

  /**
   * Auth info provider built on the preferences provider. It feeds the authentication interceptor,
   * both socket providers and the files and media player providers. It is also set on
   * LogoutInteractor, AuthorizationController, NetworkResponsesController and AuthInfoRepository.
   */
  private Provider<AuthInfoProvider> provideAuthInfoProvider;

  private Provider<AuthorizationProvider> provideAuthorizationProvider;

  private Provider<UserInfoProvider> provideUserInfoProviderNewProvider;

  private Provider<VacanciesProviderNew> provideVacanciesProviderNewProvider;

  /**
   * Analytics provider from DataModule with no provider inputs. AnalyticRepository is its consumer
   * here, through its firebase provider setter.
   */
  private Provider<FirebaseAnalyticsProvider> provideAnalyticsProvider;

  private Provider<TemplatesProvider> provideTemplatesProvider;

  /**
   * Device info provider from DataModule with no provider inputs. It is read by the authentication
   * and header interceptors, both socket providers, and the files, media player and authorization
   * providers. DeviceInfoInteractor and NetworkResponsesController also receive it.
   */
  private Provider<DeviceInfoProvider> providerDeviceInfoProvider;

  /**
   * A single Gson object, shared by the authentication interceptor and the network provider.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * HTTP cache built from the application context and the size below. It is the first argument of
   * the OkHttp client factory.
   */
  private Provider<Cache> provideCacheProvider;

  /**
   * Cache size from BasicConfigModule, named in megabytes. Only the cache factory reads it.
   */
  private Provider<Integer> provideCacheSizeInMbProvider;

  /**
   * Header interceptor, built from device info. It has the same Interceptor type as the retry
   * interceptor, so the two are told apart only by field name and by their positions in the OkHttp
   * client factory call. Swapping them there would still compile, so keep their order matched to
   * that factory's parameters.
   */
  private Provider<Interceptor> provideHeaderInterceptorProvider;

  /**
   * Network responses controller from ControllerModule with no provider inputs.
   * inject(NetworkResponsesController) fills whatever instance a caller passes, which need not be
   * this cached one.
   */
  private Provider<NetworkResponsesController> provideNetworkResponsesControllerProvider;

  /**
   * Network configuration from the release network module. Six factories take it as input, so it
   * sits early in initialize.
   */
  private Provider<NetworkConfiguration> providesNetworkConfigurationProvider;

  /**
   * Retry interceptor, driven by the network configuration. See the header interceptor note about
   * their shared type.
   */
  private Provider<Interceptor> provideRetryInterceptorProvider;

  /**
   * Authentication interceptor built from network configuration, auth info, Gson and device info.
   * It is the second input of the OkHttp client.
   */
  private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

  /**
   * Logging interceptor from BaseNetworkModule with no inputs from other providers.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * The OkHttp client of this component, assembled from the cache, the authentication interceptor,
   * both timeouts, the logging interceptor, and the header and retry interceptors. Only the
   * network provider factory consumes it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Network provider combining the configuration, task pool, Gson, the OkHttp client and the
   * data-layer socket provider. Many data providers are built on it, and a long list of
   * repositories, controllers and interactors receive it directly.
   */
  private Provider<NetworkProvider> provideNetworkProvider;

  /**
   * Database version, and below it the name: both are cached config values that only the Realm
   * provider factory reads.
   */
  private Provider<Long> provideDataBaseVersionProvider;

  private Provider<String> provideDataBaseNameProvider;

  /**
   * Scheduled and work thread counts from BasicConfigModule. Their only reader is the task pool
   * factory.
   */
  private Provider<Integer> provideScheduledThreadProvider;

  private Provider<Integer> provideWorkThreadProvider;

  /**
   * Authorization controller from ControllerModule with no provider inputs. MoreInteractor is the
   * inject target given this cached instance. inject(AuthorizationController) fills whatever
   * instance a caller passes in.
   */
  private Provider<AuthorizationController> provideAuthorizationControllerProvider;

  /**
   * Integer from ReleaseConfigModule, cached like the other config values.
   */
  private Provider<Integer> provideErrorPresenterAttemptsProvider;

  /**
   * Connection and read timeouts from ReleaseConfigModule, named in seconds. Both are read only by
   * the OkHttp client factory.
   */
  private Provider<Integer> provideConnectionTimeOutInSecondsProvider;

  private Provider<Integer> provideReadTimeOutInSecondsProvider;

  /**
   * Chats repository from RepositoryModule. It is passed to the socket repository and to many
   * inject targets: interactors, view models, use cases and BadgesController. All of them receive
   * this one instance.
   */
  private Provider<ChatsRepository> provideChatsRepositoryProvider;

  /**
   * Finances repository built from the session and settings repositories. The payment and user
   * change handlers, the finance interactors and WorkerSettingsViewModel share it.
   */
  private Provider<FinancesRepository> provideFinancesRepositoryProvider;

  /**
   * Declared as IMessagesController. ChatInteractor, its one inject consumer here, therefore works
   * against that interface rather than a concrete class.
   */
  private Provider<IMessagesController> provideMessagesControllerProvider;

  private Provider<BadgesController> provideBadgesControllerProvider;

  /**
   * Create vacancy repository with no provider inputs. SelectAdditionalViewModel,
   * SelectContactsViewModel and RequestControlInteractor receive this same instance.
   */
  private Provider<CreateVacancyRepository> provideCreateVacancyRepositoryProvider;

  private Provider<AnalyticRepository> provideAnalyticRepositoryProvider;

  /**
   * Files repository from RepositoryModule. LogoutInteractor receives this cached instance, while
   * inject(FilesRepository) sets the files provider on whatever instance is passed in.
   */
  private Provider<FilesRepository> provideFilesRepositoryProvider;

  /**
   * Socket repository depending on seven repositories: messages, chats, orders, order operatives,
   * deleted orders, push and session. Requesting it the first time resolves all seven and creates
   * any that are not yet cached.
   */
  private Provider<SocketRepository> provideSocketRepositoryProvider;

  private Provider<AuthInfoRepository> provideAuthInfoRepositoryProvider;

  private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

  private Provider<CandidatesForListUseCase> provideCandidatesForListUseCaseProvider;

  /**
   * Holds an OnboardingRepository under the customer landing name. inject(OnboardingRepository)
   * works on a passed instance and does not read this field.
   */
  private Provider<OnboardingRepository> provideCustomerLandingRepositoryProvider;

  private Provider<MessagesRepository> provideMessagesRepositoryProvider;

  private Provider<NotifiesListUseCase> provideNotifiesListUseCaseProvider;

  /**
   * Settings repository. The finances and roster repository factories take it, and ten inject
   * targets receive it, among them LivingServiceStarter, RosterController, ChatInteractor and
   * LogoutInteractor.
   */
  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  /**
   * User info repository. ChatsRepository, the order, candidates-history and chat-selector use
   * cases, the employer and worker list use cases, BonusesAndPromoCodesVM and
   * AbstractOrdersListInteractor all share it.
   */
  private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

  /**
   * Vacancies repository built from the session and preferences repositories.
   * VacanciesSubscriptionViewModel and NotifiesListUseCase receive it.
   */
  private Provider<VacanciesRepository> provideVacanciesRepositoryProvider;

  private Provider<RegistrationRepository> provideRegistrationRepositoryProvider;

  private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;

  /**
   * Cities repository. OrderAggregatedUseCase and WorkerOpenAggregatedUseCase are its consumers.
   */
  private Provider<CitiesRepository> provideCitiesRepositoryProvider;

  /**
   * Session repository. It is an input of the socket, finances and vacancies repository factories
   * and the most common value in the inject helpers below.
   */
  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<CommunicationRateRepository> provideCommunicationRateRepositoryProvider;

  /**
   * Order operatives repository. The socket repository, OrdersViewModel, HomeNotificationViewModel
   * and both current-orders use cases share it.
   */
  private Provider<OrderOperativesRepository> provideOrderOperativesRepositoryProvider;

  /**
   * Order control repository. ChatInteractor, CompletionUseCase and ArbitrageUseCase receive it.
   */
  private Provider<OrderControlRepository> provideOrderControlRepositoryProvider;

  /**
   * Categories repository. WorkerSettingsViewModel and the mainUserScreens
   * WorkerOrdersFilterViewModel receive it.
   */
  private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

  private Provider<SupportRepository> provideSupportRepositoryProvider;

  private Provider<StatusRepository> provideStatusRepositoryProvider;

  private Provider<CompletionUseCase> provideCompletionUseCaseProvider;

  private Provider<Uslug99Repository> provideUslug99RepositoryProvider;

  private Provider<ResponsibilityTestRepository> provideResponsibilityTestControllerProvider;

  private Provider<TestsRepository> provideTestsRepositoryProvider;

  private Provider<CreateOrderRepository> provideCreateOrderRepositoryProvider;

  /**
   * Deleted orders repository. It is shared by the socket repository and OrdersViewModel.
   */
  private Provider<DeletedOrdersRepository> provideDeletedOrdersRepositoryProvider;

  private Provider<EnglishTasksRepository> provideEnglishTasksRepositoryProvider;

  /**
   * Push repository. It is an input of the socket repository and is also set on NotifyVM and
   * LogoutInteractor.
   */
  private Provider<PushRepository> providePushRepositoryProvider;

  private Provider<ArbitrageUseCase> provideArbitrageUseCaseProvider;

  private Provider<WorkerOpenAggregatedUseCase> provideWorkerOpenAggregatedUseCaseProvider;

  private Provider<PortfolioRepository> providePortfolioRepositoryProvider;

  private Provider<OrderAggregatedUseCase> provideOrderAggregatedUseCaseProvider;

  private Provider<LocaleAreaInfoRepository> provideLocaleAreaInfoRepositoryProvider;

  private Provider<DataManagementRepository> provideDataManagementRepositoryProvider;

  /**
   * Preferences repository. It is an input of the vacancies repository and is set on
   * HomeAppUpdatesViewModel, NotifyVM and AboutAppVM.
   */
  private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

  private Provider<CandidatesHistoryUseCase> provideCandidatesHistoryUseCaseProvider;

  /**
   * Orders repository. It is given to the socket repository, to the create order repository
   * factory, and to a broad set of use cases, handlers and view models.
   */
  private Provider<OrdersRepository> provideOrdersRepositoryProvider;

  private Provider<EmailChangeRepository> provideEmailChangeRepositoryProvider;

  /**
   * Candidates repository. ChatInteractor, NetworkResponsesController, CandidatesForListUseCase
   * and both current-orders use cases receive it.
   */
  private Provider<CandidatesRepository> provideCandidatesRepositoryProvider;

  /**
   * Users roster repository, built on the socket and settings repositories. Its first request
   * therefore also builds the socket repository and that repository's seven inputs.
   * ChatInteractor, CandidatesForListUseCase and RosterController receive it.
   */
  private Provider<UsersRosterRepository> provideUsersRosterRepositoryProvider;

  /**
   * Notify repository. HomeNotifyViewModel, NotifyVM, HomeNotifyVM and NotifiesListUseCase receive
   * it.
   */
  private Provider<NotifyRepository> provideNotifyRepositoryProvider;

  private Provider<ComplaintsRepository> provideComplaintsRepositoryProvider;

  private Provider<ChatSelectorUseCase> provideChatSelectorUseCaseProvider;
  /**
   * Order control provider built from the Realm, network, preferences and task pool providers. It
   * must be assigned before provideOrdersProvider, which takes it as an input.
   */
  private Provider<OrderControlProvider> provideOrderControlProvider;
  /**
   * Customer landing provider built on the network provider. WelcomeInteractor is its consumer.
   */
  private Provider<CustomerLandingProvider> provideCustomerLandingProvider;
  /**
   * Locale area info provider with no provider inputs, given to EnterPhoneInteractor.
   */
  private Provider<LocaleAreaInfoProvider> provideLocaleAreaInfoProvider;
  /**
   * Data-layer candidates provider built from the Realm and network providers.
   * AbstractOrdersListInteractor receives it, while the network.socket CandidatesHandler overload
   * builds its own instance instead.
   */
  private Provider<ru.wz.android.data.CandidatesProvider> provideCandidatesProvider;
  /**
   * Orders provider built from the Realm, network, session, order control and task pool providers.
   * UserInteractor, AbstractOrdersListInteractor and ResponsibilityTestInteractor receive it.
   */
  private Provider<ru.wz.android.data.OrdersProvider> provideOrdersProvider;
  /**
   * Tests provider built from the preferences, Realm and network providers. UserInteractor and the
   * rules, rules read, rules test and logic tests interactors receive it.
   */
  private Provider<ru.wz.android.data.TestsProvider> provideTestsProvider;
  /**
   * Roster provider built from the Realm, network and preferences providers, held under the online
   * roster name. It is set on RosterController.
   */
  private Provider<ru.wz.android.data.RosterProvider> provideOnlineRosterProvider;
  /**
   * RosterController from ControllerModule with no provider inputs, passed to
   * AbstractOrdersListInteractor. Instances passed to inject(RosterController) are filled on their
   * own and are not this object unless a caller passes it.
   */
  private Provider<ru.wz.android.roster.RosterController> provideOnlineRosterControllerProvider;
  /**
   * SocketProvider of the network.socket package. A lambda in initialize calls its constructor
   * with auth info, network configuration and device info. DoubleCheck runs that lambda on the
   * first get, so LivingServiceStarter and RosterController share one instance.
   */
  private Provider<ru.wz.android.network.socket.SocketProvider> socketProvider;

  /**
   * Private, so components come only from Builder.build, which ensures every module field is
   * non-null before initialize reads it.
   */
  private DaggerReleaseComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point: set at least DataModule and RepositoryModule on the returned Builder, then
   * call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each Provider field. Order matters: each factory's create receives the current value
   * of the fields it names, so a field must be assigned before any later line passes it. For
   * example, provideOkHttpClientProvider names seven fields; placing it above the authentication
   * interceptor line would pass null for that input. Nothing is built here, because DoubleCheck
   * defers each construction to its first get.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider wraps a factory so that the first get builds the value and every later
    // get returns that same object; the check is synchronized, so concurrent first calls still
    // yield one instance. These two controllers are not inputs of any other factory, so their
    // place in this sequence does not matter.
    this.provideAuthorizationControllerProvider = DoubleCheck.provider(ControllerModule_ProvideAuthorizationControllerFactory.create(builder.controllerModule));
    this.provideNetworkResponsesControllerProvider = DoubleCheck.provider(ControllerModule_ProvideNetworkResponsesControllerFactory.create(builder.controllerModule));
    // The seven repositories the socket repository needs, from messages through session, are
    // assigned on the lines that come before it.
    this.provideMessagesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMessagesRepositoryFactory.create(builder.repositoryModule));
    this.provideChatsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChatsRepositoryFactory.create(builder.repositoryModule));
    this.provideOrdersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrdersRepositoryFactory.create(builder.repositoryModule));
    this.provideOrderOperativesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderOperativesRepositoryFactory.create(builder.repositoryModule));
    this.provideDeletedOrdersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDeletedOrdersRepositoryFactory.create(builder.repositoryModule));
    this.providePushRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePushRepositoryFactory.create(builder.repositoryModule));
    this.provideSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionRepositoryFactory.create(builder.repositoryModule));
    // The compiler checks each argument only by its generic type, so swapping two providers of the
    // same type would go unnoticed. Here all seven have distinct types.
    this.provideSocketRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSocketRepositoryFactory.create(builder.repositoryModule, provideMessagesRepositoryProvider, provideChatsRepositoryProvider, provideOrdersRepositoryProvider, provideOrderOperativesRepositoryProvider, provideDeletedOrdersRepositoryProvider, providePushRepositoryProvider, provideSessionRepositoryProvider));
    this.provideBadgesControllerProvider = DoubleCheck.provider(ControllerModule_ProvideBadgesControllerFactory.create(builder.controllerModule));
    this.provideMessagesControllerProvider = DoubleCheck.provider(ControllerModule_ProvideMessagesControllerFactory.create(builder.controllerModule));
    // Network configuration is read by the authentication and retry interceptors, both socket
    // providers, the network provider and the files provider, so it has to come before all of
    // them.
    this.providesNetworkConfigurationProvider = DoubleCheck.provider(ReleaseNetworkModule_ProvidesNetworkConfigurationFactory.create(builder.releaseNetworkModule));
    this.provideWorkThreadProvider = DoubleCheck.provider(BasicConfigModule_ProvideWorkThreadFactory.create(builder.basicConfigModule));
    this.provideScheduledThreadProvider = DoubleCheck.provider(BasicConfigModule_ProvideScheduledThreadFactory.create(builder.basicConfigModule));
    // Built after the two thread counts just above, which it takes as inputs.
    this.provideTaskPoolProvider = DoubleCheck.provider(BasicConfigModule_ProvideTaskPoolFactory.create(builder.basicConfigModule, provideWorkThreadProvider, provideScheduledThreadProvider));
    this.provideGsonProvider = DoubleCheck.provider(BaseNetworkModule_ProvideGsonFactory.create(builder.baseNetworkModule));
    this.provideCacheSizeInMbProvider = DoubleCheck.provider(BasicConfigModule_ProvideCacheSizeInMbFactory.create(builder.basicConfigModule));
    // The context factory is created inline and is neither stored nor wrapped in DoubleCheck. This
    // line and the Realm provider line each hold their own factory object.
    this.provideCacheProvider = DoubleCheck.provider(BaseNetworkModule_ProvideCacheFactory.create(builder.baseNetworkModule, ApplicationModule_ProvideContextFactory.create(), provideCacheSizeInMbProvider));
    // Preferences come early because the auth info, session, authorization, remote config,
    // messages, settings, order control, tests and roster providers are all built on them.
    this.providePreferencesProvider = DoubleCheck.provider(DataModule_ProvidePreferencesProviderFactory.create(builder.dataModule));
    this.provideAuthInfoProvider = DoubleCheck.provider(DataModule_ProvideAuthInfoProviderFactory.create(builder.dataModule, providePreferencesProvider));
    this.providerDeviceInfoProvider = DoubleCheck.provider(DataModule_ProviderDeviceInfoProviderFactory.create(builder.dataModule));
    // Needs network configuration, auth info, Gson and device info, all assigned above. It must
    // itself come before the OkHttp client line.
    this.provideAuthenticationInterceptorProvider = DoubleCheck.provider(BaseNetworkModule_ProvideAuthenticationInterceptorFactory.create(builder.baseNetworkModule, providesNetworkConfigurationProvider, provideAuthInfoProvider, provideGsonProvider, providerDeviceInfoProvider));
    this.provideConnectionTimeOutInSecondsProvider = DoubleCheck.provider(ReleaseConfigModule_ProvideConnectionTimeOutInSecondsFactory.create(builder.releaseConfigModule));
    this.provideReadTimeOutInSecondsProvider = DoubleCheck.provider(ReleaseConfigModule_ProvideReadTimeOutInSecondsFactory.create(builder.releaseConfigModule));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(BaseNetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.baseNetworkModule));
    this.provideHeaderInterceptorProvider = DoubleCheck.provider(BaseNetworkModule_ProvideHeaderInterceptorFactory.create(builder.baseNetworkModule, providerDeviceInfoProvider));
    this.provideRetryInterceptorProvider = DoubleCheck.provider(BaseNetworkModule_ProvideRetryInterceptorFactory.create(builder.baseNetworkModule, providesNetworkConfigurationProvider));
    // Argument order is cache, authentication interceptor, connection timeout, read timeout,
    // logging, header, retry. Both timeouts are Provider<Integer>, and header and retry are both
    // Provider<Interceptor>, so exchanging either pair would still compile.
    this.provideOkHttpClientProvider = DoubleCheck.provider(BaseNetworkModule_ProvideOkHttpClientFactory.create(builder.baseNetworkModule, provideCacheProvider, provideAuthenticationInterceptorProvider, provideConnectionTimeOutInSecondsProvider, provideReadTimeOutInSecondsProvider, provideHttpLoggingInterceptorProvider, provideHeaderInterceptorProvider, provideRetryInterceptorProvider));
    // The data-layer socket provider must be assigned before the network provider on the next
    // line, which consumes it.
    this.provideSocketProvider = DoubleCheck.provider(DataModule_ProvideSocketProviderFactory.create(builder.dataModule, provideAuthInfoProvider, providesNetworkConfigurationProvider, providerDeviceInfoProvider));
    // Many later lines depend on this one: the files, authorization, messages, communication rate,
    // finances, settings, order control, customer landing, candidates, orders, tests and roster
    // providers.
    this.provideNetworkProvider = DoubleCheck.provider(DataModule_ProvideNetworkProviderFactory.create(builder.dataModule, providesNetworkConfigurationProvider, provideTaskPoolProvider, provideGsonProvider, provideOkHttpClientProvider, provideSocketProvider));
    this.provideSessionProvider = DoubleCheck.provider(DataModule_ProvideSessionProviderFactory.create(builder.dataModule, providePreferencesProvider));
    // The files provider needs the session provider, which is why session is assigned on the line
    // before.
    this.provideFilesProvider = DoubleCheck.provider(DataModule_ProvideFilesProviderFactory.create(builder.dataModule, provideNetworkProvider, provideSessionProvider, providesNetworkConfigurationProvider, provideTaskPoolProvider, providerDeviceInfoProvider, provideAuthInfoProvider));
    this.provideDataBaseNameProvider = DoubleCheck.provider(BasicConfigModule_ProvideDataBaseNameFactory.create(builder.basicConfigModule));
    this.provideDataBaseVersionProvider = DoubleCheck.provider(BasicConfigModule_ProvideDataBaseVersionFactory.create(builder.basicConfigModule));
    // Database name and version are assigned on the two lines before. The context again comes from
    // its own inline factory.
    this.provideRealmProvider = DoubleCheck.provider(DataModule_ProvideRealmProviderFactory.create(builder.dataModule, ApplicationModule_ProvideContextFactory.create(), provideDataBaseNameProvider, provideDataBaseVersionProvider));
    this.provideResponsibilityTestControllerProvider = DoubleCheck.provider(ControllerModule_ProvideResponsibilityTestControllerFactory.create(builder.controllerModule));
    this.provideSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSettingsRepositoryFactory.create(builder.repositoryModule));
    // The finances repository needs the session and settings repositories; settings is assigned on
    // the line before.
    this.provideFinancesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFinancesRepositoryFactory.create(builder.repositoryModule, provideSessionRepositoryProvider, provideSettingsRepositoryProvider));
    this.provideAuthorizationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthorizationRepositoryFactory.create(builder.repositoryModule));
    this.provideAnalyticRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAnalyticRepositoryFactory.create(builder.repositoryModule));
    this.providerDeviceProvider = DoubleCheck.provider(DataModule_ProviderDeviceProviderFactory.create(builder.dataModule));
    this.providerImagesProvider = DoubleCheck.provider(DataModule_ProviderImagesProviderFactory.create(builder.dataModule));
    // Domain-module use cases are created from the module alone. The repository setters seen in
    // this class run when the matching inject overload receives an instance.
    this.provideCandidatesForListUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideCandidatesForListUseCaseFactory.create(builder.domainModule));
    this.provideCandidatesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCandidatesRepositoryFactory.create(builder.repositoryModule));
    this.providePreferencesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePreferencesRepositoryFactory.create(builder.repositoryModule));
    this.provideCandidatesHistoryUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideCandidatesHistoryUseCaseFactory.create(builder.domainModule));
    this.provideOrderAggregatedUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideOrderAggregatedUseCaseFactory.create(builder.domainModule));
    this.provideOrderControlRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderControlRepositoryFactory.create(builder.repositoryModule));
    // Built on the orders repository assigned earlier.
    this.provideCreateOrderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCreateOrderRepositoryFactory.create(builder.repositoryModule, provideOrdersRepositoryProvider));
    // The roster repository needs the socket repository and the settings repository, both already
    // assigned.
    this.provideUsersRosterRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUsersRosterRepositoryFactory.create(builder.repositoryModule, provideSocketRepositoryProvider, provideSettingsRepositoryProvider));
    this.provideUserInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserInfoRepositoryFactory.create(builder.repositoryModule));
    this.provideMediaPlayerProvider = DoubleCheck.provider(DataModule_ProvideMediaPlayerProviderFactory.create(builder.dataModule, provideAuthInfoProvider, providerDeviceInfoProvider));
    this.provideFilesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFilesRepositoryFactory.create(builder.repositoryModule));
    this.provideTemplatesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTemplatesRepositoryFactory.create(builder.repositoryModule));
    this.provideCreateVacancyRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCreateVacancyRepositoryFactory.create(builder.repositoryModule));
    // The vacancies repository needs the session and preferences repositories; the preferences
    // repository is assigned earlier in this block.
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
    // Authorization provider built from the network, device info and preferences providers.
    // WelcomeInteractor and AuthCodeInteractor receive it.
    this.provideAuthorizationProvider = DoubleCheck.provider(DataModule_ProvideAuthorizationProviderFactory.create(builder.dataModule, provideNetworkProvider, providerDeviceInfoProvider, providePreferencesProvider));
    this.provideRegistrationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRegistrationRepositoryFactory.create(builder.repositoryModule));
    this.provideLocaleAreaInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLocaleAreaInfoRepositoryFactory.create(builder.repositoryModule));
    this.provideTestsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTestsRepositoryFactory.create(builder.repositoryModule));
    this.provideComplaintsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideComplaintsRepositoryFactory.create(builder.repositoryModule));
    this.provideUslug99RepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUslug99RepositoryFactory.create(builder.repositoryModule));
    this.provideEmailChangeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideEmailChangeRepositoryFactory.create(builder.repositoryModule));
    this.provideRemoteConfigDebugModeProvider = DoubleCheck.provider(ReleaseConfigModule_ProvideRemoteConfigDebugModeFactory.create(builder.releaseConfigModule));
    // The debug flag is assigned on the line before because this factory takes it.
    this.provideRemoteConfigProvider = DoubleCheck.provider(DataModule_ProvideRemoteConfigFactory.create(builder.dataModule, providePreferencesProvider, provideRemoteConfigDebugModeProvider));
    this.provideSupportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSupportRepositoryFactory.create(builder.repositoryModule));
    this.provideWorkerOpenAggregatedUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideWorkerOpenAggregatedUseCaseFactory.create(builder.domainModule));
    this.provideEnglishTasksRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideEnglishTasksRepositoryFactory.create(builder.repositoryModule));
    this.provideStatusRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideStatusRepositoryFactory.create(builder.repositoryModule));
    // From here on, most data providers take the Realm and network providers, both already
    // assigned.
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
    // The order control provider is assigned before the orders provider below because that factory
    // takes it.
    this.provideOrderControlProvider = DoubleCheck.provider(DataModule_ProvideOrderControlProviderFactory.create(builder.dataModule, provideRealmProvider, provideNetworkProvider, providePreferencesProvider, provideTaskPoolProvider));
    this.provideCustomerLandingProvider = DoubleCheck.provider(DataModule_ProvideCustomerLandingProviderFactory.create(builder.dataModule, provideNetworkProvider));
    this.provideLocaleAreaInfoProvider = DoubleCheck.provider(DataModule_ProvideLocaleAreaInfoProviderFactory.create(builder.dataModule));
    // This cached candidates provider is the one AbstractOrdersListInteractor receives.
    this.provideCandidatesProvider = DoubleCheck.provider(DataModule_ProvideCandidatesProviderFactory.create(builder.dataModule, provideRealmProvider, provideNetworkProvider));
    this.provideOrdersProvider = DoubleCheck.provider(DataModule_ProvideOrdersProviderFactory.create(builder.dataModule, provideRealmProvider, provideNetworkProvider, provideSessionProvider, provideOrderControlProvider, provideTaskPoolProvider));
    this.provideTestsProvider = DoubleCheck.provider(DataModule_ProvideTestsProviderFactory.create(builder.dataModule, providePreferencesProvider, provideRealmProvider, provideNetworkProvider));
    this.provideOnlineRosterProvider = DoubleCheck.provider(DataModule_ProvideOnlineRosterProviderFactory.create(builder.dataModule, provideRealmProvider, provideNetworkProvider, providePreferencesProvider));
    // Roster controller from ControllerModule, with no provider inputs. The network.socket socket
    // provider follows. Its lambda reads the auth info, network configuration and device info
    // fields only when first called, so its position in this method does not matter.
    this.provideOnlineRosterControllerProvider = DoubleCheck.provider(ControllerModule_ProvideOnlineRosterControllerFactory.create(builder.controllerModule));
    // The old socket provider has an @Inject constructor over bound types; one instance, as its scope says.
    this.socketProvider = DoubleCheck.provider((Provider<ru.wz.android.network.socket.SocketProvider>) () -> new ru.wz.android.network.socket.SocketProvider(provideAuthInfoProvider.get(), providesNetworkConfigurationProvider.get(), providerDeviceInfoProvider.get()));
  }
  /**
   * Public inject overloads take objects that are already built and set their dependencies. Java
   * picks the overload by the argument's declared type. Most forward to a private helper named
   * after the type, and the helper's return value is discarded here.
   */
  @Override
  public void inject(WZApplication someApp) {
    injectWZApplication(someApp);
  }

  @Override
  public void inject(WZGlideModule WZGlideModule) {
    injectWZGlideModule(WZGlideModule);
  }

  /**
   * Sets the helper's preferences provider directly, with no private helper in between.
   */
  @Override
  public void inject(PreferenceInjectHelper preferenceInjectHelper) {
    PreferenceInjectHelper_MembersInjector.injectProvider(preferenceInjectHelper, providePreferencesProvider.get());
  }

  @Override
  public void inject(PushListenerService pushListenerService) {
    injectPushListenerService(pushListenerService);
  }

  /**
   * Many overloads in this run forward to helpers that contain only a return statement, so calling
   * them sets nothing. The ones that do set fields are described at their helpers.
   */
  @Override
  public void inject(FilePickerViewModel viewModel) {
    injectFilePickerViewModel(viewModel);
  }

  @Override
  public void inject(CandidatesChatsViewModel viewModel) {
    injectCandidatesChatsViewModel(viewModel);
  }

  @Override
  public void inject(CandidatesHistoryChatsViewModel viewModel) {
    injectCandidatesHistoryChatsViewModel(viewModel);
  }

  @Override
  public void inject(CandidatesListViewModel viewModel) {
    injectCandidatesListViewModel(viewModel);
  }

  @Override
  public void inject(OrderViewModel viewModel) {
    injectOrderViewModel(viewModel);
  }

  @Override
  public void inject(OrderAboutEmployerViewModel viewModel) {
    injectOrderAboutEmployerViewModel(viewModel);
  }

  @Override
  public void inject(OrderAboutWorkerViewModel viewModel) {
    injectOrderAboutWorkerViewModel(viewModel);
  }

  @Override
  public void inject(OrderAboutFilesViewModel viewModel) {
    injectOrderAboutFilesViewModel(viewModel);
  }

  @Override
  public void inject(OrderNewViewModel viewModel) {
    injectOrderNewViewModel(viewModel);
  }

  @Override
  public void inject(OrderInsolvoViewModel viewModel) {
    injectOrderInsolvoViewModel(viewModel);
  }

  @Override
  public void inject(OrderNewAboutViewModel viewModel) {
    injectOrderNewAboutViewModel(viewModel);
  }

  @Override
  public void inject(OrderAcceptViewModel viewModel) {
    injectOrderAcceptViewModel(viewModel);
  }

  @Override
  public void inject(OrderExamplesViewModel viewModel) {
    injectOrderExamplesViewModel(viewModel);
  }

  @Override
  public void inject(NecessaryStepViewModel viewModel) {
    injectNecessaryStepViewModel(viewModel);
  }

  @Override
  public void inject(RecommendedStepViewModel viewModel) {
    injectRecommendedStepViewModel(viewModel);
  }

  @Override
  public void inject(CreateVacancyViewModel viewModel) {
    injectCreateVacancyViewModel(viewModel);
  }

  @Override
  public void inject(CreateVacancyAttachFilesViewModel viewModel) {
    injectCreateVacancyAttachFilesViewModel(viewModel);
  }

  /**
   * Forwards to a helper that sets the cached create vacancy repository. SelectContactsViewModel
   * below is handled the same way.
   */
  @Override
  public void inject(SelectAdditionalViewModel viewModel) {
    injectSelectAdditionalViewModel(viewModel);
  }

  @Override
  public void inject(SelectCategoryViewModel viewModel) {
    injectSelectCategoryViewModel(viewModel);
  }

  @Override
  public void inject(SelectContactsViewModel viewModel) {
    injectSelectContactsViewModel(viewModel);
  }

  @Override
  public void inject(SelectResponsibilityViewModel viewModel) {
    injectSelectResponsibilityViewModel(viewModel);
  }

  @Override
  public void inject(SelectPriceViewModel viewModel) {
    injectSelectPriceViewModel(viewModel);
  }

  @Override
  public void inject(SelectSubjectViewModel viewModel) {
    injectSelectSubjectViewModel(viewModel);
  }

  @Override
  public void inject(CreateOrderViewModel viewModel) {
    injectCreateOrderViewModel(viewModel);
  }

  @Override
  public void inject(LocationViewModel viewModel) {
    injectLocationViewModel(viewModel);
  }

  @Override
  public void inject(DescriptionViewModel viewModel) {
    injectDescriptionViewModel(viewModel);
  }

  @Override
  public void inject(CreateOrderAttachFilesViewModel viewModel) {
    injectCreateOrderAttachFilesViewModel(viewModel);
  }

  @Override
  public void inject(PriceViewModel viewModel) {
    injectPriceViewModel(viewModel);
  }

  @Override
  public void inject(SummaryViewModel viewModel) {
    injectSummaryViewModel(viewModel);
  }

  @Override
  public void inject(OptionsViewModel viewModel) {
    injectOptionsViewModel(viewModel);
  }

  @Override
  public void inject(AbstractLackMoneyPayViewModel viewModel) {
    injectAbstractLackMoneyPayViewModel(viewModel);
  }

  @Override
  public void inject(TemplatesListViewModel viewModel) {
    injectTemplatesListViewModel(viewModel);
  }

  @Override
  public void inject(DurationViewModel viewModel) {
    injectDurationViewModel(viewModel);
  }

  @Override
  public void inject(CreateTemplateViewModel viewModel) {
    injectCreateTemplateViewModel(viewModel);
  }

  @Override
  public void inject(BonusesAndPromoCodesViewModel viewModel) {
    injectBonusesAndPromoCodesViewModel(viewModel);
  }

  @Override
  public void inject(AboutAppViewModel viewModel) {
    injectAboutAppViewModel(viewModel);
  }

  @Override
  public void inject(ReviewAndRatingsListViewModel viewModel) {
    injectReviewAndRatingsListViewModel(viewModel);
  }

  @Override
  public void inject(CitySelectViewModel viewModel) {
    injectCitySelectViewModel(viewModel);
  }

  @Override
  public void inject(AvatarSelectViewModel viewModel) {
    injectAvatarSelectViewModel(viewModel);
  }

  @Override
  public void inject(NotifyViewModel viewModel) {
    injectNotifyViewModel(viewModel);
  }

  /**
   * HomeNotifyViewModel gets the notify and session repositories through its helper. HomeNotifyVM
   * further down gets the same two.
   */
  @Override
  public void inject(HomeNotifyViewModel viewModel) {
    injectHomeNotifyViewModel(viewModel);
  }

  @Override
  public void inject(MoreViewModel viewModel) {
    injectMoreViewModel(viewModel);
  }

  @Override
  public void inject(PortfolioViewModel viewModel) {
    injectPortfolioViewModel(viewModel);
  }

  @Override
  public void inject(ProfileViewModel viewModel) {
    injectProfileViewModel(viewModel);
  }

  @Override
  public void inject(PassportConfirmViewModel viewModel) {
    injectPassportConfirmViewModel(viewModel);
  }

  @Override
  public void inject(PhoneConfirmViewModel viewModel) {
    injectPhoneConfirmViewModel(viewModel);
  }

  @Override
  public void inject(PhoneEnterViewModel viewModel) {
    injectPhoneEnterViewModel(viewModel);
  }

  @Override
  public void inject(CodeSendViewModel viewModel) {
    injectCodeSendViewModel(viewModel);
  }

  @Override
  public void inject(CodeCheckViewModel viewModel) {
    injectCodeCheckViewModel(viewModel);
  }

  @Override
  public void inject(PhoneConfirmedViewModel viewModel) {
    injectPhoneConfirmedViewModel(viewModel);
  }

  /**
   * WorkerSettingsViewModel gets the session, categories and finances repositories through its
   * helper.
   */
  @Override
  public void inject(WorkerSettingsViewModel viewModel) {
    injectWorkerSettingsViewModel(viewModel);
  }

  @Override
  public void inject(WorkerOrdersFilterViewModel viewModel) {
    injectWorkerOrdersFilterViewModel(viewModel);
  }

  @Override
  public void inject(SubscriptionSelectViewModel viewModel) {
    injectSubscriptionSelectViewModel(viewModel);
  }

  @Override
  public void inject(BaseVacancyViewModel viewModel) {
    injectBaseVacancyViewModel(viewModel);
  }

  @Override
  public void inject(VacancyFilesViewModel viewModel) {
    injectVacancyFilesViewModel(viewModel);
  }

  @Override
  public void inject(MyVacancyFilesViewModel viewModel) {
    injectMyVacancyFilesViewModel(viewModel);
  }

  @Override
  public void inject(NotificationSettingsViewModel viewModel) {
    injectNotificationSettingsViewModel(viewModel);
  }

  @Override
  public void inject(NotificationsHelpViewModel viewModel) {
    injectNotificationsHelpViewModel(viewModel);
  }

  @Override
  public void inject(ApproveViewModel viewModel) {
    injectApproveViewModel(viewModel);
  }

  @Override
  public void inject(VacanciesFilterViewModel viewModel) {
    injectVacanciesFilterViewModel(viewModel);
  }

  @Override
  public void inject(ArbitrageViewModel viewModel) {
    injectArbitrageViewModel(viewModel);
  }

  @Override
  public void inject(ArbitrageAttachedFilesViewModel viewModel) {
    injectArbitrageAttachedFilesViewModel(viewModel);
  }

  @Override
  public void inject(CompletionViewModel viewModel) {
    injectCompletionViewModel(viewModel);
  }

  @Override
  public void inject(CompletionAttachedFilesViewModel viewModel) {
    injectCompletionAttachedFilesViewModel(viewModel);
  }

  @Override
  public void inject(AbstractFeedbackViewModel viewModel) {
    injectAbstractFeedbackViewModel(viewModel);
  }

  @Override
  public void inject(NegotiationViewModel viewModel) {
    injectNegotiationViewModel(viewModel);
  }

  @Override
  public void inject(NegotiationApiErrorViewModel viewModel) {
    injectNegotiationApiErrorViewModel(viewModel);
  }

  @Override
  public void inject(ApplicantVacanciesViewModel viewModel) {
    injectApplicantVacanciesViewModel(viewModel);
  }

  /**
   * VacanciesSubscriptionViewModel gets the vacancies and settings repositories through its
   * helper.
   */
  @Override
  public void inject(VacanciesSubscriptionViewModel viewModel) {
    injectVacanciesSubscriptionViewModel(viewModel);
  }

  @Override
  public void inject(RecruiterVacanciesViewModel viewModel) {
    injectRecruiterVacanciesViewModel(viewModel);
  }

  @Override
  public void inject(FinancesViewModel viewModel) {
    injectFinancesViewModel(viewModel);
  }

  @Override
  public void inject(FinancesFeedViewModel viewModel) {
    injectFinancesFeedViewModel(viewModel);
  }

  @Override
  public void inject(FinancesSummaryViewModel viewModel) {
    injectFinancesSummaryViewModel(viewModel);
  }

  @Override
  public void inject(FinancesRefillViewModel viewModel) {
    injectFinancesRefillViewModel(viewModel);
  }

  @Override
  public void inject(DepositMethodsViewModel viewModel) {
    injectDepositMethodsViewModel(viewModel);
  }

  @Override
  public void inject(CardAttachViewModel viewModel) {
    injectCardAttachViewModel(viewModel);
  }

  @Override
  public void inject(SafeDealChangeViewModel viewModel) {
    injectSafeDealChangeViewModel(viewModel);
  }

  @Override
  public void inject(PromoCodeViewModel viewModel) {
    injectPromoCodeViewModel(viewModel);
  }

  @Override
  public void inject(ChatSelectViewModel viewModel) {
    injectChatSelectViewModel(viewModel);
  }

  @Override
  public void inject(WelcomeViewModel viewModel) {
    injectWelcomeViewModel(viewModel);
  }

  @Override
  public void inject(IncreasePriceViewModel viewModel) {
    injectIncreasePriceViewModel(viewModel);
  }

  @Override
  public void inject(IncreaseDurationViewModel viewModel) {
    injectIncreaseDurationViewModel(viewModel);
  }

  @Override
  public void inject(PhoneEnterElementViewModel viewModel) {
    injectPhoneEnterElementViewModel(viewModel);
  }

  @Override
  public void inject(LoginViewModel viewModel) {
    injectLoginViewModel(viewModel);
  }

  @Override
  public void inject(OnboardingViewModel viewModel) {
    injectOnboardingViewModel(viewModel);
  }

  @Override
  public void inject(CompletedTaskViewModel viewModel) {
    injectCompletedTaskViewModel(viewModel);
  }

  @Override
  public void inject(VacanciesCarouselViewModel viewModel) {
    injectVacanciesCarouselViewModel(viewModel);
  }

  @Override
  public void inject(RegistrationViewModel viewModel) {
    injectRegistrationViewModel(viewModel);
  }

  @Override
  public void inject(LogicTestsViewModel viewModel) {
    injectLogicTestsViewModel(viewModel);
  }

  @Override
  public void inject(QuestionPageViewModel viewModel) {
    injectQuestionPageViewModel(viewModel);
  }

  @Override
  public void inject(RulesViewModel viewModel) {
    injectRulesViewModel(viewModel);
  }

  @Override
  public void inject(RulesReadViewModel viewModel) {
    injectRulesReadViewModel(viewModel);
  }

  @Override
  public void inject(RulesReadPageViewModel viewModel) {
    injectRulesReadPageViewModel(viewModel);
  }

  @Override
  public void inject(RulesTestViewModel viewModel) {
    injectRulesTestViewModel(viewModel);
  }

  @Override
  public void inject(RulesTestPageViewModel viewModel) {
    injectRulesTestPageViewModel(viewModel);
  }

  @Override
  public void inject(BonusTestViewModel viewModel) {
    injectBonusTestViewModel(viewModel);
  }

  @Override
  public void inject(SlideImageViewModel viewModel) {
    injectSlideImageViewModel(viewModel);
  }

  @Override
  public void inject(OrderComplainViewModel viewModel) {
    injectOrderComplainViewModel(viewModel);
  }

  @Override
  public void inject(VacancyComplainViewModel viewModel) {
    injectVacancyComplainViewModel(viewModel);
  }

  @Override
  public void inject(CreateOrderOrVacancySelectorViewModel viewModel) {
    injectCreateOrderOrVacancySelectorViewModel(viewModel);
  }

  @Override
  public void inject(AuthCodeViewModel viewModel) {
    injectAuthCodeViewModel(viewModel);
  }

  @Override
  public void inject(PromocodeToFriendViewModel viewModel) {
    injectPromocodeToFriendViewModel(viewModel);
  }

  /**
   * The pin validation helper sets the cached auth info repository, the same object ChatInteractor
   * receives.
   */
  @Override
  public void inject(PinValidationViewModel viewModel) {
    injectPinValidationViewModel(viewModel);
  }

  @Override
  public void inject(Uslug99ExamplesViewModel viewModel) {
    injectUslug99ExamplesViewModel(viewModel);
  }

  @Override
  public void inject(BlockedEmailViewModel viewModel) {
    injectBlockedEmailViewModel(viewModel);
  }

  @Override
  public void inject(EnterCodeViewModel viewModel) {
    injectEnterCodeViewModel(viewModel);
  }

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

  /**
   * The app updates helper sets the cached preferences repository.
   */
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

  /**
   * OrdersViewModel gets the session, chats, order operatives and deleted orders repositories
   * through its helper.
   */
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
   * Takes the open-orders NecessaryStepViewModel. A variable declared as
   * ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel lands here and goes to
   * injectNecessaryStepViewModel2. One declared as the imported ordernew type goes to the earlier
   * overload instead.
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

  /**
   * HomeNotificationViewModel gets the chats, settings, session and order operatives repositories
   * through its helper.
   */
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

  /**
   * ChatInteractor's helper sets sixteen dependencies, the largest set in this class.
   */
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

  /**
   * LogoutInteractor's helper sets ten dependencies. One of them is a DataManagementController
   * made for that call.
   */
  @Override
  public void inject(LogoutInteractor interactor) {
    injectLogoutInteractor(interactor);
  }

  @Override
  public void inject(RequestControlInteractor interactor) {
    injectRequestControlInteractor(interactor);
  }

  /**
   * The NotifyVM, HomeNotifyVM, AboutAppVM and BonusesAndPromoCodesVM overloads and the interactor
   * overloads that follow all forward to helpers that set fields; each helper lists its own.
   */
  @Override
  public void inject(NotifyVM instance) {
    injectNotifyVM(instance);
  }

  @Override
  public void inject(HomeNotifyVM instance) {
    injectHomeNotifyVM(instance);
  }

  @Override
  public void inject(AboutAppVM instance) {
    injectAboutAppVM(instance);
  }

  @Override
  public void inject(BonusesAndPromoCodesVM instance) {
    injectBonusesAndPromoCodesVM(instance);
  }

  @Override
  public void inject(MoreInteractor instance) {
    injectMoreInteractor(instance);
  }

  @Override
  public void inject(OrderControlCancellableInteractor instance) {
    injectOrderControlCancellableInteractor(instance);
  }

  @Override
  public void inject(WelcomeInteractor instance) {
    injectWelcomeInteractor(instance);
  }

  @Override
  public void inject(AuthCodeInteractor instance) {
    injectAuthCodeInteractor(instance);
  }

  @Override
  public void inject(EnterPhoneInteractor instance) {
    injectEnterPhoneInteractor(instance);
  }

  @Override
  public void inject(DeviceInfoInteractor interactor) {
    injectDeviceInfoInteractor(interactor);
  }

  /**
   * Controllers here are filled on the passed instance. The cached controllers held in provider
   * fields are separate objects unless a caller passes one of them.
   */
  @Override
  public void inject(AuthorizationController controller) {
    injectAuthorizationController(controller);
  }

  @Override
  public void inject(MessagesController controller) {
    injectMessagesController(controller);
  }

  /**
   * NetworkResponsesController's helper also fetches the logout repository from a Hilt entry point
   * on each call.
   */
  @Override
  public void inject(NetworkResponsesController controller) {
    injectNetworkResponsesController(controller);
  }

  /**
   * Runs the same helper LogoutInteractor uses to prepare its own controller. The returned object
   * is discarded because the caller already holds it.
   */
  @Override
  public void inject(DataManagementController controller) {
    injectDataManagementController(controller);
  }

  @Override
  public void inject(BadgesController controller) {
    injectBadgesController(controller);
  }

  /**
   * Repository overloads from here mostly forward to empty helpers. AuthInfoRepository,
   * ChatsRepository and OrderOperativesRepository are among those whose helpers set fields.
   */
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

  /**
   * The chats helper sets the network provider, user info repository and session provider on the
   * passed object.
   */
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

  /**
   * The order operatives helper sets only the network provider.
   */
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

  /**
   * A second CreateOrderRepository type, from the data.createOrder package. The imported one goes
   * to a helper that sets nothing, while this overload sets its network and files providers
   * inline. Which one runs depends on the caller's declared type.
   */
  @Override
  public void inject(ru.wz.android.data.createOrder.CreateOrderRepository repository) {
    ru.wz.android.data.createOrder.CreateOrderRepository_MembersInjector.injectNetworkProvider(repository, provideNetworkProvider.get());
    ru.wz.android.data.createOrder.CreateOrderRepository_MembersInjector.injectFilesProvider(repository, provideFilesProvider.get());
  }

  /**
   * Socket handlers from the network.socket package get their dependencies inline here. The same
   * simple names imported from data.socket go to empty helpers further down. Each call builds a
   * new CandidatesProvider from the cached Realm and network providers, so separately injected
   * handlers do not share one, and none shares the instance held in provideCandidatesProvider.
   */
  @Override
  public void inject(ru.wz.android.network.socket.uiChangeHandlers.CandidatesHandler instance) {
    // The candidates provider has no binding here; it is built from the bound parts.
    ru.wz.android.network.socket.uiChangeHandlers.CandidatesHandler_MembersInjector.injectSetCandidatesProvider(instance, new ru.wz.android.data.CandidatesProvider(provideRealmProvider.get(), provideNetworkProvider.get()));
  }

  /**
   * Both payment subscription handlers receive the cached finances repository, the same object
   * UserChangeHandler gets.
   */
  @Override
  public void inject(ru.wz.android.network.socket.uiChangeHandlers.CustomerPaymentSubscriptionHandler instance) {
    ru.wz.android.network.socket.uiChangeHandlers.CustomerPaymentSubscriptionHandler_MembersInjector.injectSetFinancesRepository(instance, provideFinancesRepositoryProvider.get());
  }

  @Override
  public void inject(ru.wz.android.network.socket.uiChangeHandlers.CustomerSafeDealPaymentSubscriptionHandler instance) {
    ru.wz.android.network.socket.uiChangeHandlers.CustomerSafeDealPaymentSubscriptionHandler_MembersInjector.injectSetFinancesRepository(instance, provideFinancesRepositoryProvider.get());
  }

  /**
   * The message, list, order and operatives handlers each take one cached repository. The three
   * order-related ones share the orders repository instance.
   */
  @Override
  public void inject(ru.wz.android.network.socket.uiChangeHandlers.MessagesChangeHandler instance) {
    ru.wz.android.network.socket.uiChangeHandlers.MessagesChangeHandler_MembersInjector.injectSetMessagesRepository(instance, provideMessagesRepositoryProvider.get());
  }

  @Override
  public void inject(ru.wz.android.network.socket.uiChangeHandlers.MyOrdersListChangeHandler instance) {
    ru.wz.android.network.socket.uiChangeHandlers.MyOrdersListChangeHandler_MembersInjector.injectSetOrdersRepository(instance, provideOrdersRepositoryProvider.get());
  }

  @Override
  public void inject(ru.wz.android.network.socket.uiChangeHandlers.OrderChangeHandler instance) {
    ru.wz.android.network.socket.uiChangeHandlers.OrderChangeHandler_MembersInjector.injectSetOrdersRepository(instance, provideOrdersRepositoryProvider.get());
  }

  @Override
  public void inject(ru.wz.android.network.socket.uiChangeHandlers.OrderOperativesHandler instance) {
    ru.wz.android.network.socket.uiChangeHandlers.OrderOperativesHandler_MembersInjector.injectSetOrdersRepository(instance, provideOrdersRepositoryProvider.get());
  }

  /**
   * UserChangeHandler is the network.socket handler set with two repositories: session and
   * finances.
   */
  @Override
  public void inject(ru.wz.android.network.socket.uiChangeHandlers.UserChangeHandler instance) {
    ru.wz.android.network.socket.uiChangeHandlers.UserChangeHandler_MembersInjector.injectSetSessionRepository(instance, provideSessionRepositoryProvider.get());
    ru.wz.android.network.socket.uiChangeHandlers.UserChangeHandler_MembersInjector.injectSetFinancesRepository(instance, provideFinancesRepositoryProvider.get());
  }

  /**
   * LivingServiceStarter takes the network.socket SocketProvider from socketProvider, not the
   * data-layer one in provideSocketProvider. Both are cached, so this starter and RosterController
   * share the same socket object.
   */
  @Override
  public void inject(ru.wz.android.shared.starters.LivingServiceStarter instance) {
    ru.wz.android.shared.starters.LivingServiceStarter_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    ru.wz.android.shared.starters.LivingServiceStarter_MembersInjector.injectSocketProvider(instance, socketProvider.get());
    ru.wz.android.shared.starters.LivingServiceStarter_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
  }

  /**
   * Seven dependencies set inline in sequence. Each get returns the cached instance and creates it
   * on first use, so the first call on a fresh component can also build the tests and orders
   * providers and their inputs.
   */
  @Override
  public void inject(ru.wz.android.mainUserScreens.UserInteractor instance) {
    ru.wz.android.mainUserScreens.UserInteractor_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    ru.wz.android.mainUserScreens.UserInteractor_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    ru.wz.android.mainUserScreens.UserInteractor_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    ru.wz.android.mainUserScreens.UserInteractor_MembersInjector.injectTestsProvider(instance, provideTestsProvider.get());
    ru.wz.android.mainUserScreens.UserInteractor_MembersInjector.injectOrdersProvider(instance, provideOrdersProvider.get());
    ru.wz.android.mainUserScreens.UserInteractor_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    ru.wz.android.mainUserScreens.UserInteractor_MembersInjector.injectFinancesProvider(instance, provideFinancesProvider.get());
  }

  /**
   * Twelve dependencies set inline. The roster controller is the cached one from
   * provideOnlineRosterControllerProvider, and the candidates provider is the cached one from
   * provideCandidatesProvider.
   */
  @Override
  public void inject(ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor instance) {
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectControlProvider(instance, provideOrderControlProvider.get());
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectMessagesProvider(instance, provideMessagesProvider.get());
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectOrdersProvider(instance, provideOrdersProvider.get());
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectCandidatesProvider(instance, provideCandidatesProvider.get());
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectFinancesProvider(instance, provideFinancesProvider.get());
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectSettingsProvider(instance, provideSettingsProvider.get());
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectOnlineRosterController(instance, provideOnlineRosterControllerProvider.get());
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
  }

  /**
   * The four test interactors (rules, rules read, rules test, logic tests) each get the same
   * cached tests provider and nothing else.
   */
  @Override
  public void inject(ru.wz.android.mainUserScreens.worker.tests.rules.RulesInteractor instance) {
    ru.wz.android.mainUserScreens.worker.tests.rules.RulesInteractor_MembersInjector.injectTestsProvider(instance, provideTestsProvider.get());
  }

  @Override
  public void inject(ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.RulesReadInteractor instance) {
    ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.RulesReadInteractor_MembersInjector.injectTestsProvider(instance, provideTestsProvider.get());
  }

  @Override
  public void inject(ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.RulesTestInteractor instance) {
    ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.RulesTestInteractor_MembersInjector.injectTestsProvider(instance, provideTestsProvider.get());
  }

  @Override
  public void inject(ru.wz.android.mainUserScreens.worker.tests.logicTests.LogicTestsInteractor instance) {
    ru.wz.android.mainUserScreens.worker.tests.logicTests.LogicTestsInteractor_MembersInjector.injectTestsProvider(instance, provideTestsProvider.get());
  }

  /**
   * Each call constructs a new ResponsibilityTestController for the interactor. The overload below
   * is what sets a controller's network provider.
   */
  @Override
  public void inject(ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.ResponsibilityTestInteractor instance) {
    ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.ResponsibilityTestInteractor_MembersInjector.injectResponsibilityTestController(instance, new ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.ResponsibilityTestController());
    ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.ResponsibilityTestInteractor_MembersInjector.injectOrdersProvider(instance, provideOrdersProvider.get());
  }

  @Override
  public void inject(ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.ResponsibilityTestController instance) {
    ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.ResponsibilityTestController_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
  }

  /**
   * Sets four dependencies on the passed controller: roster repository, roster provider, the
   * network.socket socket provider and settings repository. On a fresh component, requesting the
   * roster repository also builds the socket repository and its seven repository inputs.
   */
  @Override
  public void inject(ru.wz.android.roster.RosterController instance) {
    ru.wz.android.roster.RosterController_MembersInjector.injectRosterRepository(instance, provideUsersRosterRepositoryProvider.get());
    ru.wz.android.roster.RosterController_MembersInjector.injectRosterProvider(instance, provideOnlineRosterProvider.get());
    ru.wz.android.roster.RosterController_MembersInjector.injectSocketProvider(instance, socketProvider.get());
    ru.wz.android.roster.RosterController_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
  }

  /**
   * The feed and stat interactors each get the finances provider and finances repository. The
   * promo interactor below gets the finances provider and session provider.
   */
  @Override
  public void inject(ru.wz.android.finances.FinancesFeedInteractor instance) {
    ru.wz.android.finances.FinancesFeedInteractor_MembersInjector.injectFinancesProvider(instance, provideFinancesProvider.get());
    ru.wz.android.finances.FinancesFeedInteractor_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
  }

  @Override
  public void inject(ru.wz.android.finances.FinancesStatInteractor instance) {
    ru.wz.android.finances.FinancesStatInteractor_MembersInjector.injectFinancesProvider(instance, provideFinancesProvider.get());
    ru.wz.android.finances.FinancesStatInteractor_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
  }

  @Override
  public void inject(ru.wz.android.finances.promo.UsePromoInteractor instance) {
    ru.wz.android.finances.promo.UsePromoInteractor_MembersInjector.injectFinancesProvider(instance, provideFinancesProvider.get());
    ru.wz.android.finances.promo.UsePromoInteractor_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
  }

  /**
   * This WorkerOrdersFilterViewModel is the mainUserScreens type and gets the session and
   * categories repositories inline. The imported ordersLists type of the same simple name goes to
   * an empty helper.
   */
  @Override
  public void inject(ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.workerOrdersFilter.WorkerOrdersFilterViewModel instance) {
    ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.workerOrdersFilter.WorkerOrdersFilterViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.workerOrdersFilter.WorkerOrdersFilterViewModel_MembersInjector.injectCategoriesRepository(instance, provideCategoriesRepositoryProvider.get());
  }

  /**
   * More repository overloads. Of these, FilesRepository, ResponsibilityTestRepository and
   * AnalyticRepository have helpers that set fields.
   */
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

  /**
   * The files helper sets the cached files provider on the passed repository.
   */
  @Override
  public void inject(FilesRepository repository) {
    injectFilesRepository(repository);
  }

  @Override
  public void inject(TestsRepository repository) {
    injectTestsRepository(repository);
  }

  /**
   * The responsibility test helper sets the network provider and session repository.
   */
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

  @Override
  public void inject(SocketRepository repository) {
    injectSocketRepository(repository);
  }

  @Override
  public void inject(SupportRepository repository) {
    injectSupportRepository(repository);
  }

  /**
   * The analytic helper sets the session repository and the analytics provider.
   */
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

  /**
   * Use-case overloads. Each helper sets the repositories listed at its definition, and none of
   * them reads the cached use case in the matching provider field.
   */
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

  /**
   * The remaining overloads cover starters, presenters, notification handlers, data.socket change
   * handlers, broadcast receivers, RateAppUtils and SynchronizationWorker. Each one forwards to a
   * helper that only returns its argument.
   */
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

  /**
   * This OrderChangeHandler is the data.socket type. A network.socket OrderChangeHandler resolves
   * to the inline overload further up and gets the orders repository.
   */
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
   * Fills a DataManagementController with the files provider, task pool and Realm provider, then
   * returns it. That return lets LogoutInteractor's helper fill and pass the controller in one
   * expression.
   */
  private DataManagementController injectDataManagementController(
      DataManagementController instance) {
    DataManagementController_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    DataManagementController_MembersInjector.injectTaskPool(instance, provideTaskPoolProvider.get());
    DataManagementController_MembersInjector.injectRealmProvider(instance, provideRealmProvider.get());
    return instance;
  }

  /**
   * Returns the application object as it was received; this body calls no setter.
   */
  private WZApplication injectWZApplication(WZApplication instance) {
    // The value comes from the IMessagesController provider, so the application sees the
    // interface, not the concrete MessagesController.
    // Unlike the other fields, this value does not come from a stored provider. It is obtained
    // through DataManagementController_Factory.newDataManagementController() and passed straight
    // through injectDataManagementController. As a result it reaches the application with its
    // files provider, task pool and Realm provider already set. Each injectWZApplication call goes
    // through the factory again, so this controller does not come from any Provider field of this
    // class.
    // The setter name says controller, but the value is the ResponsibilityTestRepository held by
    // provideResponsibilityTestControllerProvider.
    // The same instance that came in is returned, now with all eleven fields assigned.
    return instance;
  }

  /**
   * Helpers from here through the view models mostly contain only a return. The ones with setter
   * calls are for the SelectAdditional, SelectContacts, HomeNotify, WorkerSettings,
   * VacanciesSubscription, PinValidation, HomeAppUpdates, Orders and HomeNotification view models.
   */
  private WZGlideModule injectWZGlideModule(WZGlideModule wzGlideModule) {
    return wzGlideModule;
  }

  private PushListenerService injectPushListenerService(PushListenerService pushListenerService) {
    return pushListenerService;
  }

  private FilePickerViewModel injectFilePickerViewModel(FilePickerViewModel filePickerViewModel) {
    return filePickerViewModel;
  }

  private CandidatesChatsViewModel injectCandidatesChatsViewModel(CandidatesChatsViewModel candidatesChatsViewModel) {
    return candidatesChatsViewModel;
  }

  private CandidatesHistoryChatsViewModel injectCandidatesHistoryChatsViewModel(CandidatesHistoryChatsViewModel candidatesHistoryChatsViewModel) {
    return candidatesHistoryChatsViewModel;
  }

  private CandidatesListViewModel injectCandidatesListViewModel(CandidatesListViewModel candidatesListViewModel) {
    return candidatesListViewModel;
  }

  private OrderViewModel injectOrderViewModel(OrderViewModel orderViewModel) {
    return orderViewModel;
  }

  private OrderAboutEmployerViewModel injectOrderAboutEmployerViewModel(OrderAboutEmployerViewModel orderAboutEmployerViewModel) {
    return orderAboutEmployerViewModel;
  }

  private OrderAboutWorkerViewModel injectOrderAboutWorkerViewModel(OrderAboutWorkerViewModel orderAboutWorkerViewModel) {
    return orderAboutWorkerViewModel;
  }

  private OrderAboutFilesViewModel injectOrderAboutFilesViewModel(OrderAboutFilesViewModel orderAboutFilesViewModel) {
    return orderAboutFilesViewModel;
  }

  private OrderNewViewModel injectOrderNewViewModel(OrderNewViewModel orderNewViewModel) {
    return orderNewViewModel;
  }

  private OrderInsolvoViewModel injectOrderInsolvoViewModel(OrderInsolvoViewModel orderInsolvoViewModel) {
    return orderInsolvoViewModel;
  }

  private OrderNewAboutViewModel injectOrderNewAboutViewModel(OrderNewAboutViewModel orderNewAboutViewModel) {
    return orderNewAboutViewModel;
  }

  private OrderAcceptViewModel injectOrderAcceptViewModel(OrderAcceptViewModel orderAcceptViewModel) {
    return orderAcceptViewModel;
  }

  private OrderExamplesViewModel injectOrderExamplesViewModel(OrderExamplesViewModel orderExamplesViewModel) {
    return orderExamplesViewModel;
  }

  private NecessaryStepViewModel injectNecessaryStepViewModel(NecessaryStepViewModel necessaryStepViewModel) {
    return necessaryStepViewModel;
  }

  private RecommendedStepViewModel injectRecommendedStepViewModel(RecommendedStepViewModel recommendedStepViewModel) {
    return recommendedStepViewModel;
  }

  private CreateVacancyViewModel injectCreateVacancyViewModel(CreateVacancyViewModel createVacancyViewModel) {
    return createVacancyViewModel;
  }

  private CreateVacancyAttachFilesViewModel injectCreateVacancyAttachFilesViewModel(CreateVacancyAttachFilesViewModel createVacancyAttachFilesViewModel) {
    return createVacancyAttachFilesViewModel;
  }

  /**
   * Receives the cached create vacancy repository, the same one RequestControlInteractor gets.
   */
  private SelectAdditionalViewModel injectSelectAdditionalViewModel(SelectAdditionalViewModel selectAdditionalViewModel) {
    SelectAdditionalViewModel_MembersInjector.injectCreateVacancyRepository(selectAdditionalViewModel, provideCreateVacancyRepositoryProvider.get());
    return selectAdditionalViewModel;
  }

  private SelectCategoryViewModel injectSelectCategoryViewModel(SelectCategoryViewModel selectCategoryViewModel) {
    return selectCategoryViewModel;
  }

  private SelectContactsViewModel injectSelectContactsViewModel(SelectContactsViewModel selectContactsViewModel) {
    SelectContactsViewModel_MembersInjector.injectCreateVacancyRepository(selectContactsViewModel, provideCreateVacancyRepositoryProvider.get());
    return selectContactsViewModel;
  }

  private SelectResponsibilityViewModel injectSelectResponsibilityViewModel(SelectResponsibilityViewModel selectResponsibilityViewModel) {
    return selectResponsibilityViewModel;
  }

  private SelectPriceViewModel injectSelectPriceViewModel(SelectPriceViewModel selectPriceViewModel) {
    return selectPriceViewModel;
  }

  private SelectSubjectViewModel injectSelectSubjectViewModel(SelectSubjectViewModel selectSubjectViewModel) {
    return selectSubjectViewModel;
  }

  private CreateOrderViewModel injectCreateOrderViewModel(CreateOrderViewModel createOrderViewModel) {
    return createOrderViewModel;
  }

  private LocationViewModel injectLocationViewModel(LocationViewModel locationViewModel) {
    return locationViewModel;
  }

  private DescriptionViewModel injectDescriptionViewModel(DescriptionViewModel instance) {
    return instance;
  }

  private CreateOrderAttachFilesViewModel injectCreateOrderAttachFilesViewModel(CreateOrderAttachFilesViewModel instance) {
    return instance;
  }

  private PriceViewModel injectPriceViewModel(PriceViewModel instance) {
    return instance;
  }

  private SummaryViewModel injectSummaryViewModel(SummaryViewModel instance) {
    return instance;
  }

  private OptionsViewModel injectOptionsViewModel(OptionsViewModel instance) {
    return instance;
  }

  private TemplatesListViewModel injectTemplatesListViewModel(TemplatesListViewModel instance) {
    return instance;
  }

  private DurationViewModel injectDurationViewModel(DurationViewModel instance) {
    return instance;
  }

  private CreateTemplateViewModel injectCreateTemplateViewModel(CreateTemplateViewModel instance) {
    return instance;
  }

  private BonusesAndPromoCodesViewModel injectBonusesAndPromoCodesViewModel(BonusesAndPromoCodesViewModel instance) {
    return instance;
  }

  private AboutAppViewModel injectAboutAppViewModel(AboutAppViewModel instance) {
    return instance;
  }

  private ReviewAndRatingsListViewModel injectReviewAndRatingsListViewModel(
      ReviewAndRatingsListViewModel instance) {
    return instance;
  }

  private CitySelectViewModel injectCitySelectViewModel(CitySelectViewModel instance) {
    return instance;
  }

  private AvatarSelectViewModel injectAvatarSelectViewModel(AvatarSelectViewModel instance) {
    return instance;
  }

  private NotifyViewModel injectNotifyViewModel(NotifyViewModel instance) {
    return instance;
  }

  /**
   * Notify and session repositories, in that order, taken from their cached providers.
   */
  private HomeNotifyViewModel injectHomeNotifyViewModel(HomeNotifyViewModel instance) {
    HomeNotifyViewModel_MembersInjector.injectNotifyRepository(instance, provideNotifyRepositoryProvider.get());
    HomeNotifyViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  private MoreViewModel injectMoreViewModel(MoreViewModel instance) {
    return instance;
  }

  private PortfolioViewModel injectPortfolioViewModel(PortfolioViewModel instance) {
    return instance;
  }

  private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
    return instance;
  }

  private PassportConfirmViewModel injectPassportConfirmViewModel(PassportConfirmViewModel instance) {
    return instance;
  }

  private PhoneConfirmViewModel injectPhoneConfirmViewModel(PhoneConfirmViewModel instance) {
    return instance;
  }

  private PhoneEnterViewModel injectPhoneEnterViewModel(PhoneEnterViewModel instance) {
    return instance;
  }

  private CodeSendViewModel injectCodeSendViewModel(CodeSendViewModel instance) {
    return instance;
  }

  private CodeCheckViewModel injectCodeCheckViewModel(CodeCheckViewModel instance) {
    return instance;
  }

  private PhoneConfirmedViewModel injectPhoneConfirmedViewModel(PhoneConfirmedViewModel instance) {
    return instance;
  }

  /**
   * The finances repository here is built from the session and settings repositories, so on a
   * fresh component the first call may build those too.
   */
  private WorkerSettingsViewModel injectWorkerSettingsViewModel(WorkerSettingsViewModel instance) {
    WorkerSettingsViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    WorkerSettingsViewModel_MembersInjector.injectCategoriesRepository(instance, provideCategoriesRepositoryProvider.get());
    WorkerSettingsViewModel_MembersInjector.injectFinancesRepository(instance, provideFinancesRepositoryProvider.get());
    return instance;
  }

  private WorkerOrdersFilterViewModel injectWorkerOrdersFilterViewModel(
      WorkerOrdersFilterViewModel instance) {
    return instance;
  }

  private SubscriptionSelectViewModel injectSubscriptionSelectViewModel(
      SubscriptionSelectViewModel instance) {
    return instance;
  }

  private AbstractLackMoneyPayViewModel injectAbstractLackMoneyPayViewModel(
      AbstractLackMoneyPayViewModel instance) {
    return instance;
  }

  private BaseVacancyViewModel injectBaseVacancyViewModel(BaseVacancyViewModel instance) {
    return instance;
  }

  private VacancyFilesViewModel injectVacancyFilesViewModel(VacancyFilesViewModel instance) {
    return instance;
  }

  private MyVacancyFilesViewModel injectMyVacancyFilesViewModel(MyVacancyFilesViewModel instance) {
    return instance;
  }

  private NotificationSettingsViewModel injectNotificationSettingsViewModel(
      NotificationSettingsViewModel instance) {
    return instance;
  }

  private NotificationsHelpViewModel injectNotificationsHelpViewModel(
      NotificationsHelpViewModel instance) {
    return instance;
  }

  private ApproveViewModel injectApproveViewModel(ApproveViewModel instance) {
    return instance;
  }

  private VacanciesFilterViewModel injectVacanciesFilterViewModel(
      VacanciesFilterViewModel instance) {
    return instance;
  }

  private ArbitrageViewModel injectArbitrageViewModel(ArbitrageViewModel instance) {
    return instance;
  }

  private ArbitrageAttachedFilesViewModel injectArbitrageAttachedFilesViewModel(
      ArbitrageAttachedFilesViewModel instance) {
    return instance;
  }

  private CompletionViewModel injectCompletionViewModel(CompletionViewModel instance) {
    return instance;
  }

  private CompletionAttachedFilesViewModel injectCompletionAttachedFilesViewModel(
      CompletionAttachedFilesViewModel instance) {
    return instance;
  }

  private AbstractFeedbackViewModel injectAbstractFeedbackViewModel(
      AbstractFeedbackViewModel instance) {
    return instance;
  }

  private NegotiationViewModel injectNegotiationViewModel(NegotiationViewModel instance) {
    return instance;
  }

  private NegotiationApiErrorViewModel injectNegotiationApiErrorViewModel(
      NegotiationApiErrorViewModel instance) {
    return instance;
  }

  private ApplicantVacanciesViewModel injectApplicantVacanciesViewModel(
      ApplicantVacanciesViewModel instance) {
    return instance;
  }

  /**
   * The vacancies repository depends on the session and preferences repositories, so its first get
   * can build them.
   */
  private VacanciesSubscriptionViewModel injectVacanciesSubscriptionViewModel(
      VacanciesSubscriptionViewModel instance) {
    VacanciesSubscriptionViewModel_MembersInjector.injectVacanciesRepository(instance, provideVacanciesRepositoryProvider.get());
    VacanciesSubscriptionViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  private RecruiterVacanciesViewModel injectRecruiterVacanciesViewModel(
      RecruiterVacanciesViewModel instance) {
    return instance;
  }

  private FinancesViewModel injectFinancesViewModel(FinancesViewModel instance) {
    return instance;
  }

  private FinancesFeedViewModel injectFinancesFeedViewModel(FinancesFeedViewModel instance) {
    return instance;
  }

  private FinancesSummaryViewModel injectFinancesSummaryViewModel(
      FinancesSummaryViewModel instance) {
    return instance;
  }

  private FinancesRefillViewModel injectFinancesRefillViewModel(FinancesRefillViewModel instance) {
    return instance;
  }

  private DepositMethodsViewModel injectDepositMethodsViewModel(
      DepositMethodsViewModel instance) {
    return instance;
  }

  private CardAttachViewModel injectCardAttachViewModel(CardAttachViewModel instance) {
    return instance;
  }

  private SafeDealChangeViewModel injectSafeDealChangeViewModel(SafeDealChangeViewModel instance) {
    return instance;
  }

  private PromoCodeViewModel injectPromoCodeViewModel(PromoCodeViewModel instance) {
    return instance;
  }

  private ChatSelectViewModel injectChatSelectViewModel(ChatSelectViewModel instance) {
    return instance;
  }

  private WelcomeViewModel injectWelcomeViewModel(WelcomeViewModel instance) {
    return instance;
  }

  private IncreasePriceViewModel injectIncreasePriceViewModel(IncreasePriceViewModel instance) {
    return instance;
  }

  private IncreaseDurationViewModel injectIncreaseDurationViewModel(
      IncreaseDurationViewModel instance) {
    return instance;
  }

  private PhoneEnterElementViewModel injectPhoneEnterElementViewModel(
      PhoneEnterElementViewModel instance) {
    return instance;
  }

  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    return instance;
  }

  private OnboardingViewModel injectOnboardingViewModel(OnboardingViewModel instance) {
    return instance;
  }

  private CompletedTaskViewModel injectCompletedTaskViewModel(CompletedTaskViewModel instance) {
    return instance;
  }

  private VacanciesCarouselViewModel injectVacanciesCarouselViewModel(
      VacanciesCarouselViewModel instance) {
    return instance;
  }

  private RegistrationViewModel injectRegistrationViewModel(RegistrationViewModel instance) {
    return instance;
  }

    private LogicTestsViewModel injectLogicTestsViewModel(LogicTestsViewModel instance) {
        return instance;
    }

    private QuestionPageViewModel injectQuestionPageViewModel(QuestionPageViewModel instance) {
        return instance;
    }

    private RulesViewModel injectRulesViewModel(RulesViewModel instance) {
        return instance;
    }

    private RulesReadViewModel injectRulesReadViewModel(RulesReadViewModel instance) {
        return instance;
    }

    private RulesReadPageViewModel injectRulesReadPageViewModel(RulesReadPageViewModel instance) {
        return instance;
    }

    private RulesTestViewModel injectRulesTestViewModel(RulesTestViewModel instance) {
        return instance;
    }

    private RulesTestPageViewModel injectRulesTestPageViewModel(RulesTestPageViewModel instance) {
        return instance;
    }

    private BonusTestViewModel injectBonusTestViewModel(BonusTestViewModel instance) {
        return instance;
    }

    private SlideImageViewModel injectSlideImageViewModel(SlideImageViewModel instance) {
        return instance;
    }

    private OrderComplainViewModel injectOrderComplainViewModel(OrderComplainViewModel instance) {
        return instance;
    }

    private VacancyComplainViewModel injectVacancyComplainViewModel(VacancyComplainViewModel instance) {
        return instance;
    }

    private CreateOrderOrVacancySelectorViewModel injectCreateOrderOrVacancySelectorViewModel(CreateOrderOrVacancySelectorViewModel instance) {
        return instance;
    }

    private AuthCodeViewModel injectAuthCodeViewModel(AuthCodeViewModel instance) {
        return instance;
    }

    private PromocodeToFriendViewModel injectPromocodeToFriendViewModel(PromocodeToFriendViewModel instance) {
        return instance;
    }

    /**
     * Sets the cached auth info repository, shared with ChatInteractor.
     */
    private PinValidationViewModel injectPinValidationViewModel(PinValidationViewModel instance) {
        PinValidationViewModel_MembersInjector.injectAuthInfoRepository(instance, provideAuthInfoRepositoryProvider.get());
        return instance;
    }

    private Uslug99ExamplesViewModel injectUslug99ExamplesViewModel(Uslug99ExamplesViewModel instance) {
        return instance;
    }

    private BlockedEmailViewModel injectBlockedEmailViewModel(BlockedEmailViewModel instance) {
        return instance;
    }

    private EnterCodeViewModel injectEnterCodeViewModel(EnterCodeViewModel instance) {
        return instance;
    }

    private EnterEmailViewModel injectEnterEmailViewModel(EnterEmailViewModel instance) {
        return instance;
    }

    private ResponsibilityTestViewModel injectResponsibilityTestViewModel(ResponsibilityTestViewModel instance) {
        return instance;
    }

    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
        return instance;
    }

    /**
     * Shares the cached preferences repository with NotifyVM and AboutAppVM.
     */
    private HomeAppUpdatesViewModel injectHomeAppUpdatesViewModel(HomeAppUpdatesViewModel instance) {
        HomeAppUpdatesViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
        return instance;
    }

    private SupportAttachedFilesViewModel injectSupportAttachedFilesViewModel(SupportAttachedFilesViewModel instance) {
        return instance;
    }

    private SupportViewModel injectSupportViewModel(SupportViewModel instance) {
        return instance;
    }

    /**
     * The order operatives and deleted orders repositories set here are the same cached objects
     * the socket repository was built with.
     */
    private OrdersViewModel injectOrdersViewModel(OrdersViewModel instance) {
        OrdersViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
        OrdersViewModel_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
        OrdersViewModel_MembersInjector.injectOrderOperativesRepository(instance, provideOrderOperativesRepositoryProvider.get());
        OrdersViewModel_MembersInjector.injectDeletedOrdersRepository(instance, provideDeletedOrdersRepositoryProvider.get());
        return instance;
    }

    private EmployerCurrentViewModel injectEmployerCurrentViewModel(EmployerCurrentViewModel instance) {
        return instance;
    }

    private EmployerHistoryViewModel injectEmployerHistoryViewModel(EmployerHistoryViewModel instance) {
        return instance;
    }

    private EmployerDraftViewModel injectEmployerDraftViewModel(EmployerDraftViewModel instance) {
        return instance;
    }

    private WorkerOpenViewModel injectWorkerOpenViewModel(WorkerOpenViewModel instance) {
        return instance;
    }

  private WorkerCurrentViewModel injectWorkerCurrentViewModel(WorkerCurrentViewModel instance) {
    return instance;
  }

  private WorkerHistoryViewModel injectWorkerHistoryViewModel(WorkerHistoryViewModel instance) {
    return instance;
  }

  // The open-orders step view model shares its simple name with the imported order-creation one.
  private ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel injectNecessaryStepViewModel2(
      ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel instance) {
    // Members declared on the abstract base are set first, then the subclass's own. javax.inject
    // requires superclass members to be injected before subclass members, so keep these two lines
    // above the rest.
    // These injector calls are fully qualified because the imported
    // NecessaryStepViewModel_MembersInjector belongs to the order-creation class, not this one.
    return instance;
  }

  private FeedbacksViewModel injectFeedbacksViewModel(FeedbacksViewModel instance) {
    return instance;
  }

  private InfoPageViewModel injectInfoPageViewModel(InfoPageViewModel instance) {
    return instance;
  }

  /**
   * The setter is named injectOrdersOperativesRepository and receives the cached order operatives
   * repository.
   */
  private HomeNotificationViewModel injectHomeNotificationViewModel(HomeNotificationViewModel instance) {
    HomeNotificationViewModel_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    HomeNotificationViewModel_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    HomeNotificationViewModel_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    HomeNotificationViewModel_MembersInjector.injectOrdersOperativesRepository(instance, provideOrderOperativesRepositoryProvider.get());
    return instance;
  }

  private EnglishKnowledgeViewModel injectEnglishKnowledgeViewModel(EnglishKnowledgeViewModel instance) {
    return instance;
  }

  private ServerMaintenanceViewModel injectServerMaintenanceViewModel(
      ServerMaintenanceViewModel instance) {
    return instance;
  }

  private SocketStateViewModel injectSocketStateViewModel(SocketStateViewModel instance) {
    return instance;
  }

  /**
   * Four repositories: notify, session, preferences and push. Push is also an input of the socket
   * repository and is set on LogoutInteractor.
   */
  private NotifyVM injectNotifyVM(NotifyVM instance) {
    NotifyVM_MembersInjector.injectNotifyRepository(instance, provideNotifyRepositoryProvider.get());
    NotifyVM_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    NotifyVM_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    NotifyVM_MembersInjector.injectPushRepository(instance, providePushRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the same two repositories as HomeNotifyViewModel, from the same cached providers.
   */
  private HomeNotifyVM injectHomeNotifyVM(HomeNotifyVM instance) {
    HomeNotifyVM_MembersInjector.injectNotifyRepository(instance, provideNotifyRepositoryProvider.get());
    HomeNotifyVM_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  /**
   * Three repositories: data management, session and preferences.
   */
  private AboutAppVM injectAboutAppVM(AboutAppVM instance) {
    AboutAppVM_MembersInjector.injectDataManagementRepository(instance, provideDataManagementRepositoryProvider.get());
    AboutAppVM_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    AboutAppVM_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only the user info repository.
   */
  private BonusesAndPromoCodesVM injectBonusesAndPromoCodesVM(BonusesAndPromoCodesVM instance) {
    BonusesAndPromoCodesVM_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * The only inject target that receives the cached authorization controller; it also gets the
   * messages and session repositories.
   */
  private MoreInteractor injectMoreInteractor(MoreInteractor instance) {
    MoreInteractor_MembersInjector.injectAuthorizationController(instance, provideAuthorizationControllerProvider.get());
    MoreInteractor_MembersInjector.injectMessagesRepository(instance, provideMessagesRepositoryProvider.get());
    MoreInteractor_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the cached order control provider, the same instance the orders provider was built
   * with.
   */
  private OrderControlCancellableInteractor injectOrderControlCancellableInteractor(OrderControlCancellableInteractor instance) {
    OrderControlCancellableInteractor_MembersInjector.injectProvider(instance, provideOrderControlProvider.get());
    return instance;
  }

  /**
   * Four providers: customer landing, preferences, session and authorization. The authorization
   * provider is built on the network, device info and preferences providers, so a first call on a
   * fresh component may build the whole network stack.
   */
  private WelcomeInteractor injectWelcomeInteractor(WelcomeInteractor instance) {
    WelcomeInteractor_MembersInjector.injectCustomerLandingProvider(instance, provideCustomerLandingProvider.get());
    WelcomeInteractor_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    WelcomeInteractor_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    WelcomeInteractor_MembersInjector.injectAuthorizationProvider(instance, provideAuthorizationProvider.get());
    return instance;
  }

  /**
   * The same authorization, preferences and session providers as WelcomeInteractor, without
   * customer landing.
   */
  private AuthCodeInteractor injectAuthCodeInteractor(AuthCodeInteractor instance) {
    AuthCodeInteractor_MembersInjector.injectAuthorizationProvider(instance, provideAuthorizationProvider.get());
    AuthCodeInteractor_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    AuthCodeInteractor_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    return instance;
  }

  /**
   * Only the locale area info provider.
   */
  private EnterPhoneInteractor injectEnterPhoneInteractor(EnterPhoneInteractor instance) {
    EnterPhoneInteractor_MembersInjector.injectLocaleAreaInfoProvider(instance, provideLocaleAreaInfoProvider.get());
    return instance;
  }

  /**
   * Sixteen setters in a fixed order. On a fresh component the roster repository line is the heavy
   * one. It builds the socket repository, which resolves the messages, chats, orders, order
   * operatives, deleted orders, push and session repositories. Those already fetched earlier in
   * this method come back from their DoubleCheck caches.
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
    ChatInteractor_MembersInjector.injectMessagesController(instance, provideMessagesControllerProvider.get());
    ChatInteractor_MembersInjector.injectAuthInfoRepository(instance, provideAuthInfoRepositoryProvider.get());
    ChatInteractor_MembersInjector.injectCommunicationRateProvider(instance, provideCommunicationRateProvider.get());
    ChatInteractor_MembersInjector.injectCommunicationRateRepository(instance, provideCommunicationRateRepositoryProvider.get());
    ChatInteractor_MembersInjector.injectRosterRepository(instance, provideUsersRosterRepositoryProvider.get());
    ChatInteractor_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * A subset of ChatInteractor's inputs: the session repository plus the files, messages and media
   * player providers.
   */
  private MessageInteractor injectMessageInteractor(MessageInteractor instance) {
    MessageInteractor_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    MessageInteractor_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    MessageInteractor_MembersInjector.injectMessagesProvider(instance, provideMessagesProvider.get());
    MessageInteractor_MembersInjector.injectMediaPlayerProvider(instance, provideMediaPlayerProvider.get());
    return instance;
  }

  /**
   * Five dependencies: finances provider and repository, session repository, preferences provider
   * and settings repository.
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
   * Ten setters. The data management controller does not come from a provider field. It is
   * obtained from DataManagementController_Factory.newDataManagementController() on each call and
   * filled before it is passed on.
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
    // The inner call runs first, so the controller already has its files provider, task pool and
    // Realm provider when the interactor's setter receives it.
    LogoutInteractor_MembersInjector.injectDataManagementController(instance, injectDataManagementController(DataManagementController_Factory.newDataManagementController()));
    LogoutInteractor_MembersInjector.injectFilesRepository(instance, provideFilesRepositoryProvider.get());
    return instance;
  }

  /**
   * Network provider plus the create order and create vacancy repositories.
   */
  private RequestControlInteractor injectRequestControlInteractor(
      RequestControlInteractor instance) {
    RequestControlInteractor_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    RequestControlInteractor_MembersInjector.injectCreateOrderRepository(instance, provideCreateOrderRepositoryProvider.get());
    RequestControlInteractor_MembersInjector.injectCreateVacancyRepository(instance, provideCreateVacancyRepositoryProvider.get());
    return instance;
  }

  /**
   * Preferences, device info and network providers.
   */
  private DeviceInfoInteractor injectDeviceInfoInteractor(DeviceInfoInteractor instance) {
    DeviceInfoInteractor_MembersInjector.injectPreferencesProvider(instance, providePreferencesProvider.get());
    DeviceInfoInteractor_MembersInjector.injectDeviceInfoProvider(instance, providerDeviceInfoProvider.get());
    DeviceInfoInteractor_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * Sets the network and auth info providers on whatever controller is passed in.
   */
  private AuthorizationController injectAuthorizationController(
      AuthorizationController instance) {
    AuthorizationController_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    AuthorizationController_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    return instance;
  }

  /**
   * Messages and files providers, both cached.
   */
  private MessagesController injectMessagesController(MessagesController instance) {
    MessagesController_MembersInjector.injectMessagesProvider(instance, provideMessagesProvider.get());
    MessagesController_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    return instance;
  }

  /**
   * Six dependencies. Five come from cached provider fields; the logout repository comes from
   * Hilt.
   */
  private NetworkResponsesController injectNetworkResponsesController(
      NetworkResponsesController instance) {
    NetworkResponsesController_MembersInjector.injectCandidatesRepository(instance, provideCandidatesRepositoryProvider.get());
    NetworkResponsesController_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    NetworkResponsesController_MembersInjector.injectDeviceInfoProvider(instance, providerDeviceInfoProvider.get());
    NetworkResponsesController_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    NetworkResponsesController_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    // EntryPoints.get resolves HiltRepositoriesEntryPoint from the component reachable through the
    // application context, and logoutRepository() supplies the value. The lookup repeats on every
    // call, and its instance comes from the Hilt graph, not from this component.
    NetworkResponsesController_MembersInjector.injectLogoutRepository(instance, EntryPoints.get(ApplicationModule.provideContext(), RepositoryModule.HiltRepositoriesEntryPoint.class).logoutRepository());
    return instance;
  }

  /**
   * Chats and session repositories.
   */
  private BadgesController injectBadgesController(BadgesController instance) {
    BadgesController_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    BadgesController_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  /**
   * Auth info provider and network provider.
   */
  private AuthInfoRepository injectAuthInfoRepository(AuthInfoRepository instance) {
    AuthInfoRepository_MembersInjector.injectAuthInfoProvider(instance, provideAuthInfoProvider.get());
    AuthInfoRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private SessionRepository injectSessionRepository(SessionRepository instance) {
    return instance;
  }

  private MessagesRepository injectMessagesRepository(MessagesRepository instance) {
    return instance;
  }

  /**
   * The network provider, user info repository and session provider, set in that order.
   */
  private ChatsRepository injectChatsRepository(ChatsRepository instance) {
    ChatsRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    ChatsRepository_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    ChatsRepository_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
    return instance;
  }

  private TemplatesRepository injectTemplatesRepository(TemplatesRepository instance) {
    return instance;
  }

  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    return instance;
  }

  private CandidatesRepository injectCandidatesRepository(CandidatesRepository instance) {
    return instance;
  }

  private DataManagementRepository injectDataManagementRepository(DataManagementRepository instance) {
    return instance;
  }

  private PreferencesRepository injectPreferencesRepository(PreferencesRepository instance) {
    return instance;
  }

  private CitiesRepository injectCitiesRepository(CitiesRepository instance) {
    return instance;
  }

  private CommunicationRateRepository injectCommunicationRateRepository(CommunicationRateRepository instance) {
    return instance;
  }

  private NotifyRepository injectNotifyRepository(NotifyRepository instance) {
    return instance;
  }

  private CategoriesRepository injectCategoriesRepository(CategoriesRepository instance) {
    return instance;
  }

  private FinancesRepository injectFinancesRepository(FinancesRepository instance) {
    return instance;
  }

  private VacanciesRepository injectVacanciesRepository(VacanciesRepository instance) {
    return instance;
  }

  private OrdersRepository injectOrdersRepository(OrdersRepository instance) {
    return instance;
  }

  /**
   * Only the network provider.
   */
  private OrderOperativesRepository injectOrderOperativesRepository(OrderOperativesRepository instance) {
    OrderOperativesRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  private OrderControlRepository injectOrderControlRepository(OrderControlRepository instance) {
    return instance;
  }

  private CreateOrderRepository injectCreateOrderRepository(CreateOrderRepository instance) {
    return instance;
  }

  private DeletedOrdersRepository injectDeletedOrdersRepository(DeletedOrdersRepository instance) {
    return instance;
  }

  private SettingsRepository injectSettingsRepository(SettingsRepository instance) {
    return instance;
  }

  private PushRepository injectPushRepository(PushRepository instance) {
    return instance;
  }

  private UsersRosterRepository injectUsersRosterRepository(UsersRosterRepository instance) {
    return instance;
  }

  private CreateVacancyRepository injectCreateVacancyRepository(CreateVacancyRepository instance) {
    return instance;
  }

  private OnboardingRepository injectOnboardingRepository(OnboardingRepository instance) {
    return instance;
  }

  private AuthorizationRepository injectAuthorizationRepository(AuthorizationRepository instance) {
    return instance;
  }

  private LocaleAreaInfoRepository injectLocaleAreaInfoRepository(LocaleAreaInfoRepository instance) {
    return instance;
  }

  private RegistrationRepository injectRegistrationRepository(RegistrationRepository instance) {
    return instance;
  }

  /**
   * Only the files provider.
   */
  private FilesRepository injectFilesRepository(FilesRepository instance) {
    FilesRepository_MembersInjector.injectFilesProvider(instance, provideFilesProvider.get());
    return instance;
  }

  private TestsRepository injectTestsRepository(TestsRepository instance) {
    return instance;
  }

  /**
   * Network provider and session repository.
   */
  private ResponsibilityTestRepository injectResponsibilityTestRepository(ResponsibilityTestRepository instance) {
    ResponsibilityTestRepository_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    ResponsibilityTestRepository_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    return instance;
  }

  private ComplaintsRepository injectComplaintsRepository(ComplaintsRepository instance) {
    return instance;
  }

  private Uslug99Repository injectUslug99Repository(Uslug99Repository instance) {
    return instance;
  }

  private EmailChangeRepository injectEmailChangeRepository(EmailChangeRepository instance) {
    return instance;
  }

  private PortfolioRepository injectPortfolioRepository(PortfolioRepository instance) {
    return instance;
  }

  private SocketRepository injectSocketRepository(SocketRepository instance) {
    return instance;
  }

  private SupportRepository injectSupportRepository(SupportRepository instance) {
    return instance;
  }

  /**
   * Sets the session repository and, through the setter named injectFirebaseProvider, the cached
   * analytics provider.
   */
  private AnalyticRepository injectAnalyticRepository(AnalyticRepository instance) {
    AnalyticRepository_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    AnalyticRepository_MembersInjector.injectFirebaseProvider(instance, provideAnalyticsProvider.get());
    return instance;
  }

  private EnglishTasksRepository injectEnglishTasksRepository(EnglishTasksRepository instance) {
    return instance;
  }

  private StatusRepository injectStatusRepository(StatusRepository instance) {
    return instance;
  }

  /**
   * Orders, user info and cities repositories.
   */
  private OrderAggregatedUseCase injectOrderAggregatedUseCase(OrderAggregatedUseCase instance) {
    OrderAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    OrderAggregatedUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    OrderAggregatedUseCase_MembersInjector.injectCitiesRepository(instance, provideCitiesRepositoryProvider.get());
    return instance;
  }

  /**
   * Candidates, chats and roster repositories. The roster repository's first get builds the socket
   * repository chain.
   */
  private CandidatesForListUseCase injectCandidatesForListUseCase(CandidatesForListUseCase instance) {
    CandidatesForListUseCase_MembersInjector.injectCandidatesRepository(instance, provideCandidatesRepositoryProvider.get());
    CandidatesForListUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    CandidatesForListUseCase_MembersInjector.injectRosterRepository(instance, provideUsersRosterRepositoryProvider.get());
    return instance;
  }

  /**
   * Chats and user info repositories.
   */
  private CandidatesHistoryUseCase injectCandidatesHistoryUseCase(CandidatesHistoryUseCase instance) {
    CandidatesHistoryUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    CandidatesHistoryUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * Orders, notify, settings and vacancies repositories.
   */
  private NotifiesListUseCase injectNotifiesListUseCase(NotifiesListUseCase instance) {
    NotifiesListUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    NotifiesListUseCase_MembersInjector.injectNotifyRepository(instance, provideNotifyRepositoryProvider.get());
    NotifiesListUseCase_MembersInjector.injectSettingsRepository(instance, provideSettingsRepositoryProvider.get());
    NotifiesListUseCase_MembersInjector.injectVacanciesRepository(instance, provideVacanciesRepositoryProvider.get());
    return instance;
  }

  /**
   * Chats, orders and user info repositories.
   */
  private ChatSelectorUseCase injectChatSelectorUseCase(ChatSelectorUseCase instance) {
    ChatSelectorUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    ChatSelectorUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    ChatSelectorUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * The employer and worker current-orders use cases take the same five repositories in the same
   * order. Both history variants take three: orders, user info and chats.
   */
  private EmployerCurrentAggregatedUseCase injectEmployerCurrentAggregatedUseCase(EmployerCurrentAggregatedUseCase instance) {
    EmployerCurrentAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    EmployerCurrentAggregatedUseCase_MembersInjector.injectOrderOperativesRepository(instance, provideOrderOperativesRepositoryProvider.get());
    EmployerCurrentAggregatedUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    EmployerCurrentAggregatedUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    EmployerCurrentAggregatedUseCase_MembersInjector.injectCandidatesRepository(instance, provideCandidatesRepositoryProvider.get());
    return instance;
  }

  private EmployerHistoryAggregatedUseCase injectEmployerHistoryAggregatedUseCase(EmployerHistoryAggregatedUseCase instance) {
    EmployerHistoryAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    EmployerHistoryAggregatedUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    EmployerHistoryAggregatedUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    return instance;
  }

  /**
   * Orders and cities repositories. Cities is also set on OrderAggregatedUseCase.
   */
  private WorkerOpenAggregatedUseCase injectWorkerOpenAggregatedUseCase(WorkerOpenAggregatedUseCase instance) {
    WorkerOpenAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    WorkerOpenAggregatedUseCase_MembersInjector.injectCitiesRepository(instance, provideCitiesRepositoryProvider.get());
    return instance;
  }

  private WorkerCurrentAggregatedUseCase injectWorkerCurrentAggregatedUseCase(WorkerCurrentAggregatedUseCase instance) {
    WorkerCurrentAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    WorkerCurrentAggregatedUseCase_MembersInjector.injectOrderOperativesRepository(instance, provideOrderOperativesRepositoryProvider.get());
    WorkerCurrentAggregatedUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    WorkerCurrentAggregatedUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    WorkerCurrentAggregatedUseCase_MembersInjector.injectCandidatesRepository(instance, provideCandidatesRepositoryProvider.get());
    return instance;
  }

  private WorkerHistoryAggregatedUseCase injectWorkerHistoryAggregatedUseCase(WorkerHistoryAggregatedUseCase instance) {
    WorkerHistoryAggregatedUseCase_MembersInjector.injectOrdersRepository(instance, provideOrdersRepositoryProvider.get());
    WorkerHistoryAggregatedUseCase_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepositoryProvider.get());
    WorkerHistoryAggregatedUseCase_MembersInjector.injectChatsRepository(instance, provideChatsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the order control repository. ArbitrageUseCase below also gets the network provider.
   */
  private CompletionUseCase injectCompletionUseCase(CompletionUseCase instance) {
    CompletionUseCase_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    return instance;
  }

  private ArbitrageUseCase injectArbitrageUseCase(ArbitrageUseCase instance) {
    ArbitrageUseCase_MembersInjector.injectOrderControlRepository(instance, provideOrderControlRepositoryProvider.get());
    ArbitrageUseCase_MembersInjector.injectNetworkProvider(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * Each remaining helper returns its argument unchanged. The public overloads above call them
   * only for that return, which they then discard.
   */
  private CreateOrderStarter injectCreateOrderStarter(CreateOrderStarter instance) {
    return instance;
  }

  private NetworkErrorPresenter injectNetworkErrorPresenter(NetworkErrorPresenter instance) {
    return instance;
  }

  private DefaultNotificationHandler injectDefaultNotificationHandler(DefaultNotificationHandler instance) {
    return instance;
  }

  private ChatNotificationHandler injectChatNotificationHandler(ChatNotificationHandler instance) {
    return instance;
  }

  /**
   * The data.socket OrderChangeHandler. Its network.socket namesake is filled inline above.
   */
  private OrderChangeHandler injectOrderChangeHandler(OrderChangeHandler instance) {
    return instance;
  }

  private UserChangeHandler injectUserChangeHandler(UserChangeHandler instance) {
    return instance;
  }

  private CandidatesHandler injectCandidatesHandler(CandidatesHandler instance) {
    return instance;
  }

  private OrderOperativesHandler injectOrderOperativesHandler(OrderOperativesHandler instance) {
    return instance;
  }

  private MyOrdersListChangeHandler injectMyOrdersListChangeHandler(MyOrdersListChangeHandler instance) {
    return instance;
  }

  private MessagesChangeHandler injectMessagesChangeHandler(MessagesChangeHandler instance) {
    return instance;
  }

  private CustomerPaymentSubscriptionHandler injectCustomerPaymentSubscriptionHandler(CustomerPaymentSubscriptionHandler instance) {
    return instance;
  }

  private CustomerSafeDealPaymentSubscriptionHandler injectCustomerSafeDealPaymentSubscriptionHandler(CustomerSafeDealPaymentSubscriptionHandler instance) {
    return instance;
  }

  private NotificationListChangedHandler injectNotificationListChangedHandler(NotificationListChangedHandler instance) {
    return instance;
  }

  private NotificationReplyBroadcastReceiver injectNotificationReplyBroadcastReceiver(NotificationReplyBroadcastReceiver instance) {
    return instance;
  }

  private NotificationReadBroadcastReceiver injectNotificationReadBroadcastReceiver(NotificationReadBroadcastReceiver instance) {
    return instance;
  }

  private NotificationDismissBroadcastReceiver injectNotificationDismissBroadcastReceiver(NotificationDismissBroadcastReceiver instance) {
    return instance;
  }

  private RateAppUtils injectRateAppUtils(RateAppUtils instance) {
    return instance;
  }

  private SynchronizationWorker injectSynchronizationWorker(SynchronizationWorker instance) {
    return instance;
  }

  /**
   * Holds the eight module objects that initialize reads. A Builder can be reused: each build call
   * makes a new component with fresh caches but the same module objects.
   */
  public static final class Builder {
    /**
     * Module fields start null. build fills six of them with default instances and throws for
     * RepositoryModule and DataModule.
     */
    private ControllerModule controllerModule;

    private RepositoryModule repositoryModule;

    private ReleaseNetworkModule releaseNetworkModule;

    private BasicConfigModule basicConfigModule;

    private BaseNetworkModule baseNetworkModule;

    private DataModule dataModule;

    private ReleaseConfigModule releaseConfigModule;

    private DomainModule domainModule;

    /**
     * Private; obtain builders through DaggerReleaseComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks the modules in a fixed sequence and stops at the first missing required one. Example:
     * with neither RepositoryModule nor DataModule set, the controller module is defaulted and
     * then the RepositoryModule check throws, so the DataModule message is never reached.
     */
    public ReleaseComponent build() {
      // Defaulting writes into the Builder itself, so a later build reuses these default modules
      // rather than making new ones.
      if (controllerModule == null) {
        this.controllerModule = new ControllerModule();
      }
      // Throws IllegalStateException with the module's canonical class name followed by " must be
      // set"; this module gets no default.
      if (repositoryModule == null) {
        throw new IllegalStateException(RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (releaseNetworkModule == null) {
        this.releaseNetworkModule = new ReleaseNetworkModule();
      }
      if (basicConfigModule == null) {
        this.basicConfigModule = new BasicConfigModule();
      }
      if (baseNetworkModule == null) {
        this.baseNetworkModule = new BaseNetworkModule();
      }
      // DataModule is the second required module. Every data provider factory in initialize takes
      // it.
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (releaseConfigModule == null) {
        this.releaseConfigModule = new ReleaseConfigModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      // All eight module fields are non-null here, and the constructor runs initialize at once.
      return new DaggerReleaseComponent(this);
    }

    /**
     * Null-checks the argument, throwing NullPointerException for null, and stores nothing. The
     * context bindings used in initialize take no module instance.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Required setter. checkNotNull throws NullPointerException on null, so build's null check
     * sees only a field that was never set, not an explicit null.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Optional; a module passed here replaces the default that build would create. The remaining
     * setters behave the same way and differ only in the field they fill.
     */
    public Builder controllerModule(ControllerModule controllerModule) {
      this.controllerModule = Preconditions.checkNotNull(controllerModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder releaseConfigModule(ReleaseConfigModule releaseConfigModule) {
      this.releaseConfigModule = Preconditions.checkNotNull(releaseConfigModule);
      return this;
    }

    public Builder basicConfigModule(BasicConfigModule basicConfigModule) {
      this.basicConfigModule = Preconditions.checkNotNull(basicConfigModule);
      return this;
    }

    public Builder releaseNetworkModule(ReleaseNetworkModule releaseNetworkModule) {
      this.releaseNetworkModule = Preconditions.checkNotNull(releaseNetworkModule);
      return this;
    }

    public Builder baseNetworkModule(BaseNetworkModule baseNetworkModule) {
      this.baseNetworkModule = Preconditions.checkNotNull(baseNetworkModule);
      return this;
    }
  }
}
