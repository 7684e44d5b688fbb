/*
 * Declares one interface whose only members are void inject overloads, one per target class,
 * covering view models, repositories, use cases, interactors, controllers, socket change handlers,
 * notification receivers and application-level classes. Each method takes an object that already
 * exists and returns nothing, so whatever an implementation does must act on the argument or on
 * state outside the call. Every member shares the name inject, so at each call site the Java
 * compiler picks the overload from the static type of the argument, not from its runtime class.
 * Several simple class names appear twice from different packages, and the fully qualified names
 * in some signatures are what keep those overloads apart.
 */
package ru.wz.android.dagger;

import ru.wz.android.app.SynchronizationWorker;
import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.AuthorizationController;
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
import ru.wz.android.chat.ChatInteractor;
import ru.wz.android.chat.MessagesController;
import ru.wz.android.chat.adapters.flexibleItems.MessageInteractor;
import ru.wz.android.chatSelect.ChatSelectViewModel;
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
import ru.wz.android.filepicker.FilePickerViewModel;
import ru.wz.android.finances.FinancesViewModel;
import ru.wz.android.finances.cardAttach.CardAttachViewModel;
import ru.wz.android.finances.feed.FinancesFeedViewModel;
import ru.wz.android.finances.refill.FinancesRefillInteractor;
import ru.wz.android.finances.refill.FinancesRefillViewModel;
import ru.wz.android.finances.refill.depositMethods.DepositMethodsViewModel;
import ru.wz.android.finances.refill.promoCode.PromoCodeViewModel;
import ru.wz.android.finances.subscription.SubscriptionSelectViewModel;
import ru.wz.android.finances.summary.FinancesSummaryViewModel;
import ru.wz.android.home.HomeAppUpdatesViewModel;
import ru.wz.android.home.HomeNotificationViewModel;
import ru.wz.android.home.HomeNotifyViewModel;
import ru.wz.android.home.HomeViewModel;
import ru.wz.android.home.moreScreen.MoreViewModel;
import ru.wz.android.home.moreScreen.aboutApp.AboutAppViewModel;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController;
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesViewModel;
import ru.wz.android.home.moreScreen.englishKnowledge.EnglishKnowledgeViewModel;
import ru.wz.android.home.moreScreen.portfolio.PortfolioViewModel;
import ru.wz.android.home.moreScreen.support.SupportAttachedFilesViewModel;
import ru.wz.android.home.moreScreen.support.SupportViewModel;
import ru.wz.android.home.notify.NotifyViewModel;
import ru.wz.android.network.NetworkResponsesController;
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
import ru.wz.android.push.PushListenerService;
import ru.wz.android.shared.DeviceInfoInteractor;
import ru.wz.android.shared.LogoutInteractor;
import ru.wz.android.shared.NetworkErrorPresenter;
import ru.wz.android.shared.requestcontrol.RequestControlInteractor;
import ru.wz.android.shared.sliderImages.adapter.slideImage.SlideImageViewModel;
import ru.wz.android.shared.starters.CreateOrderStarter;
import ru.wz.android.shared.status.ServerMaintenanceViewModel;
import ru.wz.android.shared.status.SocketStateViewModel;
import ru.wz.android.userinfo.FeedbacksViewModel;
import ru.wz.android.userinfo.fragments.base.InfoPageViewModel;
import ru.wz.android.utils.RateAppUtils;
import ru.wz.android.utils.WZGlideModule;
import ru.wz.android.vacancies.applicantVacancies.ApplicantVacanciesViewModel;
import ru.wz.android.vacancies.applicantVacancies.vacanciesSubscription.VacanciesSubscriptionViewModel;
import ru.wz.android.vacancies.createVacancy.CreateVacancyViewModel;
import ru.wz.android.vacancies.createVacancy.pages.CreateVacancyAttachFilesViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.SelectAdditionalViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.SelectCategoryViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.SelectContactsViewModel;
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
import ru.wz.android.authorization.login.authCode.enterPhone.EnterPhoneInteractor;
import ru.wz.android.authorization.welcomeScreen.WelcomeInteractor;
import ru.wz.android.home.HomeNotifyVM;
import ru.wz.android.home.moreScreen.MoreInteractor;
import ru.wz.android.home.moreScreen.aboutApp.AboutAppVM;
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesVM;
import ru.wz.android.home.notify.NotifyVM;
import ru.wz.android.shared.ordercontrol.OrderControlCancellableInteractor;
import ru.wz.android.report.PreferenceInjectHelper;

/**
 * None of these overloads has a default body, so any class implementing this interface must supply
 * every one of them. Adding a target type therefore means adding one method here and its
 * counterpart in each implementation. A call written as inject(null) with an untyped null cannot
 * compile, because many overloads take unrelated types and none of them is more specific than the
 * rest.
 */
public interface MainComponent {
    /**
     * This overload sits apart from the other aggregated list use cases further down. Placement
     * has no effect: the compiler chooses an overload only by parameter type and never by
     * declaration order, so members can be moved freely as long as no signature is duplicated.
     */
    void inject(WorkerOpenAggregatedUseCase workerOpenAggregatedUseCase);

    void inject(WZApplication wzApplication);
    /**
     * A caller must hold this object under the ProfileViewModel type, or under a subtype with no
     * closer overload, for this method to be chosen. A variable declared as some supertype either
     * selects an overload for that supertype, if one exists, or fails to compile.
     */
    void inject(ProfileViewModel profileViewModel);
    void inject(AvatarSelectViewModel avatarSelectViewModel);
    void inject(CitySelectViewModel citySelectViewModel);
    void inject(PassportConfirmViewModel passportConfirmViewModel);
    void inject(PhoneConfirmViewModel phoneConfirmViewModel);
    void inject(CodeCheckViewModel codeCheckViewModel);
    void inject(CodeSendViewModel codeSendViewModel);
    void inject(PhoneConfirmedViewModel phoneConfirmedViewModel);
    void inject(PhoneEnterViewModel phoneEnterViewModel);
    void inject(ReviewAndRatingsListViewModel reviewAndRatingsListViewModel);
    void inject(WorkerSettingsViewModel workerSettingsViewModel);
    void inject(SlideImageViewModel slideImageViewModel);
    void inject(CreateOrderStarter createOrderStarter);
    void inject(ServerMaintenanceViewModel serverMaintenanceViewModel);
    void inject(SocketStateViewModel socketStateViewModel);
    void inject(FeedbacksViewModel feedbacksViewModel);
    void inject(InfoPageViewModel infoPageViewModel);
    void inject(RateAppUtils rateAppUtils);
    void inject(WZGlideModule wzGlideModule);
    void inject(ApplicantVacanciesViewModel applicantVacanciesViewModel);
    void inject(VacanciesSubscriptionViewModel vacanciesSubscriptionViewModel);
    void inject(CreateVacancyViewModel createVacancyViewModel);
    void inject(CreateVacancyAttachFilesViewModel createVacancyAttachFilesViewModel);
    void inject(SelectAdditionalViewModel selectAdditionalViewModel);
    void inject(SelectCategoryViewModel selectCategoryViewModel);
    void inject(SelectContactsViewModel selectContactsViewModel);
    void inject(SelectPriceViewModel selectPriceViewModel);
    void inject(SelectResponsibilityViewModel selectResponsibilityViewModel);
    void inject(SelectSubjectViewModel selectSubjectViewModel);
    void inject(VacanciesFilterViewModel vacanciesFilterViewModel);
    /**
     * This overload is chosen when BaseVacancyViewModel is passed under its own type, and also for
     * any subtype that has no overload of its own. If a subtype later gets its own overload, calls
     * through a reference of that subtype switch to the new method without warning, while calls
     * through a BaseVacancyViewModel reference keep landing here.
     */
    void inject(BaseVacancyViewModel baseVacancyViewModel);
    void inject(VacancyComplainViewModel vacancyComplainViewModel);
    void inject(MyVacancyFilesViewModel myVacancyFilesViewModel);
    void inject(VacancyFilesViewModel vacancyFilesViewModel);
    void inject(PhoneEnterElementViewModel phoneEnterElementViewModel);

    void inject(OnboardingViewModel onboardingViewModel);

    void inject(CompletedTaskViewModel completedTaskViewModel);

    void inject(VacanciesCarouselViewModel vacanciesCarouselViewModel);

    void inject(OrdersViewModel ordersViewModel);
    void inject(CreateOrderOrVacancySelectorViewModel createOrderOrVacancySelectorViewModel);
    void inject(EmployerCurrentViewModel employerCurrentViewModel);
    /**
     * Each aggregated use case is listed beside the view model of the same list. Both need entries
     * because a type passed to inject must find an exact overload or one for a supertype. Without
     * either, the call site does not compile.
     */
    void inject(EmployerCurrentAggregatedUseCase employerCurrentAggregatedUseCase);
    void inject(EmployerDraftViewModel employerDraftViewModel);
    void inject(EmployerHistoryViewModel employerHistoryViewModel);
    void inject(EmployerHistoryAggregatedUseCase employerHistoryAggregatedUseCase);
    void inject(WorkerCurrentViewModel workerCurrentViewModel);
    void inject(WorkerCurrentAggregatedUseCase workerCurrentAggregatedUseCase);
    void inject(WorkerHistoryViewModel workerHistoryViewModel);
    void inject(WorkerHistoryAggregatedUseCase workerHistoryAggregatedUseCase);
    void inject(RecommendedStepViewModel recommendedStepViewModel);
    /**
     * This signature is fully qualified because the import of the simple name
     * NecessaryStepViewModel binds to ru.wz.android.orders.ordernew.NecessaryStepViewModel, which
     * has its own overload further down. Dropping the package here would declare that other
     * overload twice, a duplicate-signature compile error.
     */
    void inject(ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel necessaryStepViewModel);
    void inject(DeletedOrdersRepository deletedOrdersRepository);
    void inject(OrderOperativesRepository orderOperativesRepository);
    void inject(WorkerOpenViewModel workerOpenViewModel);
    void inject(WorkerOrdersFilterViewModel workerOrdersFilterViewModel);

    void inject(NotifyViewModel notifyViewModel);

    void inject(WelcomeViewModel welcomeViewModel);

    void inject(RegistrationViewModel registrationViewModel);

    /**
     * A subclass of AbstractFeedbackViewModel passed under its own type binds here only while no
     * overload names that subclass directly. This is the same supertype rule that applies to the
     * other abstract-named parameters in this interface.
     */
    void inject(AbstractFeedbackViewModel abstractFeedbackViewModel);

    void inject(AuthCodeViewModel authCodeViewModel);

    void inject(LoginViewModel loginViewModel);

    void inject(EnterEmailViewModel enterEmailViewModel);

    void inject(EnterCodeViewModel enterCodeViewModel);

    void inject(BlockedEmailViewModel blockedEmailViewModel);

    void inject(AuthorizationController authorizationController);

    void inject(HomeViewModel homeViewModel);

    void inject(SubscriptionSelectViewModel subscriptionSelectViewModel);

    void inject(DepositMethodsViewModel depositMethodsViewModel);

    void inject(FinancesFeedViewModel financesFeedViewModel);

    void inject(BonusTestViewModel bonusTestViewModel);

    void inject(OrderInsolvoViewModel orderInsolvoViewModel);

    void inject(NegotiationViewModel negotiationViewModel);

    void inject(NegotiationApiErrorViewModel negotiationApiErrorViewModel);

    void inject(SafeDealChangeViewModel safeDealChangeViewModel);

    void inject(IncreaseDurationViewModel increaseDurationViewModel);

    void inject(IncreasePriceViewModel increasePriceViewModel);

    void inject(CandidatesListViewModel candidatesListViewModel);

    void inject(CandidatesChatsViewModel candidatesChatsViewModel);

    void inject(CandidatesHistoryChatsViewModel candidatesHistoryChatsViewModel);

    void inject(RequestControlInteractor requestControlInteractor);

    void inject(DeviceInfoInteractor deviceInfoInteractor);

    void inject(LogoutInteractor logoutInteractor);

    void inject(NetworkErrorPresenter networkErrorPresenter);

    /**
     * Only the declared type AuthInfoRepository takes part in overload selection. The parameter
     * name is a local label that the compiler ignores when matching calls.
     */
    void inject(AuthInfoRepository repository);

    /**
     * The label repository on a view-model parameter has no effect on which overload a call
     * reaches. What decides it is the CreateOrderViewModel type, which is distinct from the
     * CreateOrderRepository types declared elsewhere.
     */
    void inject(CreateOrderViewModel repository);

    void inject(CreateOrderAttachFilesViewModel createOrderAttachFilesViewModel);

    void inject(DescriptionViewModel descriptionViewModel);

    void inject(DurationViewModel durationViewModel);

    void inject(LocationViewModel locationViewModel);

    void inject(OptionsViewModel optionsViewModel);

    void inject(PriceViewModel priceViewModel);

    void inject(SummaryViewModel summaryViewModel);

    void inject(AuthorizationRepository repository);

    void inject(FinancesRefillViewModel financesRefillViewModel);

    void inject(NetworkResponsesController networkResponsesController);

    void inject(RulesReadPageViewModel rulesReadPageViewModel);

    void inject(RulesReadViewModel rulesReadViewModel);

    void inject(RulesViewModel rulesViewModel);

    void inject(ResponsibilityTestViewModel responsibilityTestViewModel);

    void inject(RulesTestPageViewModel rulesTestPageViewModel);

    void inject(RulesTestViewModel rulesTestViewModel);

    void inject(QuestionPageViewModel questionPageViewModel);

    void inject(LogicTestsViewModel logicTestsViewModel);

    void inject(OrderViewModel orderViewModel);

    void inject(OrderAboutEmployerViewModel orderAboutEmployerViewModel);

    void inject(OrderAboutFilesViewModel orderAboutFilesViewModel);

    void inject(OrderAboutWorkerViewModel orderAboutWorkerViewModel);

    void inject(ArbitrageAttachedFilesViewModel arbitrageAttachedFilesViewModel);

    void inject(CompletionAttachedFilesViewModel completionAttachedFilesViewModel);

    /**
     * Repositories, view models and controllers are mixed through the list with no grouping that
     * the compiler depends on, so finding an existing overload means searching by type name. A
     * second entry for the same type added under a different heading is caught as a duplicate
     * method declaration.
     */
    void inject(SupportRepository supportRepository);

    void inject(DataManagementRepository dataManagementRepository);

    void inject(AboutAppViewModel aboutAppViewModel);

    void inject(MoreViewModel moreViewModel);

    void inject(SupportAttachedFilesViewModel supportAttachedFilesViewModel);

    void inject(EnglishKnowledgeViewModel englishKnowledgeViewModel);

    void inject(PinValidationViewModel pinValidationViewModel);

    void inject(CardAttachViewModel cardAttachViewModel);

    void inject(HomeAppUpdatesViewModel homeAppUpdatesViewModel);

    void inject(DataManagementController dataManagementController);

    void inject(PromoCodeViewModel promoCodeViewModel);

    void inject(BonusesAndPromoCodesViewModel bonusesAndPromoCodesViewModel);

    void inject(PortfolioViewModel portfolioViewModel);

    void inject(FinancesRefillInteractor financesRefillInteractor);

    void inject(FilePickerViewModel filePickerViewModel);

    void inject(PromocodeToFriendViewModel promocodeToFriendViewModel);

    void inject(FinancesSummaryViewModel financesSummaryViewModel);

    void inject(ChatInteractor chatInteractor);

    void inject(MessagesController messagesController);

    void inject(MessageInteractor messageInteractor);

    void inject(MessagesRepository messagesRepository);

    void inject(EnglishTasksRepository englishTasksRepository);

    void inject(UserInfoRepository userInfoRepository);

    void inject(StatusRepository statusRepository);

    void inject(FinancesViewModel financesViewModel);

    void inject(CandidatesRepository candidatesRepository);

    void inject(SessionRepository sessionRepository);

    void inject(OrderNewViewModel orderNewViewModel);

    void inject(OrderAcceptViewModel orderAcceptViewModel);

    void inject(OrderComplainViewModel orderComplainViewModel);

    void inject(Uslug99Repository uslug99Repository);

    /**
     * The simple name here resolves through the import to
     * ru.wz.android.data.orders.createOrder.CreateOrderRepository. A different class of the same
     * simple name, from another package, has its own overload just below.
     */
    void inject(CreateOrderRepository createOrderRepository);

    /**
     * This is a separate type from the imported CreateOrderRepository above, so the two methods
     * are distinct overloads. The qualifier is required, since the simple name is already bound by
     * the import. A caller reaches this method only when passing an instance typed as the
     * ru.wz.android.data.createOrder class.
     */
    void inject(ru.wz.android.data.createOrder.CreateOrderRepository createOrderRepository);

    /**
     * These eight handlers come from ru.wz.android.network.socket.uiChangeHandlers and share
     * simple names with the imported handlers from ru.wz.android.data.socket.uiChangeHandlers,
     * which have their own overloads near the end. An instance of one package's handler is never
     * accepted by the other package's overload unless one of the two types extends the other.
     */
    void inject(ru.wz.android.network.socket.uiChangeHandlers.CandidatesHandler handler);

    void inject(ru.wz.android.network.socket.uiChangeHandlers.CustomerPaymentSubscriptionHandler handler);

    void inject(ru.wz.android.network.socket.uiChangeHandlers.CustomerSafeDealPaymentSubscriptionHandler handler);

    void inject(ru.wz.android.network.socket.uiChangeHandlers.MessagesChangeHandler handler);

    void inject(ru.wz.android.network.socket.uiChangeHandlers.MyOrdersListChangeHandler handler);

    void inject(ru.wz.android.network.socket.uiChangeHandlers.OrderChangeHandler handler);

    void inject(ru.wz.android.network.socket.uiChangeHandlers.OrderOperativesHandler handler);

    void inject(ru.wz.android.network.socket.uiChangeHandlers.UserChangeHandler handler);

    void inject(ru.wz.android.shared.starters.LivingServiceStarter starter);

    /**
     * This signature is qualified because the imported simple name WorkerOrdersFilterViewModel
     * already refers to ru.wz.android.ordersLists.worker.open.filter.WorkerOrdersFilterViewModel,
     * which has its own overload earlier. The two are unrelated signatures as far as the compiler
     * can see here.
     */
    void inject(ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.workerOrdersFilter.WorkerOrdersFilterViewModel viewModel);

    void inject(CommunicationRateRepository communicationRateRepository);

    /**
     * The simple name resolves through the import to
     * ru.wz.android.orders.ordernew.NecessaryStepViewModel. It is not the worker open-list class
     * of the same name declared with its full package earlier. Changing that import would silently
     * retarget this overload.
     */
    void inject(NecessaryStepViewModel necessaryStepViewModel);

    void inject(BadgesController badgesController);

    void inject(NotifyRepository notifyRepository);

    void inject(SettingsRepository settingsRepository);

    void inject(PreferencesRepository preferencesRepository);

    void inject(PushRepository pushRepository);

    void inject(OrderNewAboutViewModel orderNewAboutViewModel);

    void inject(CategoriesRepository categoriesRepository);

    void inject(CitiesRepository citiesRepository);

    void inject(CreateVacancyRepository createVacancyRepository);

    void inject(OnboardingRepository onboardingRepository);

    void inject(RecruiterVacanciesViewModel recruiterVacanciesViewModel);

    void inject(UsersRosterRepository usersRosterRepository);

    void inject(TestsRepository testsRepository);

    void inject(ComplaintsRepository complaintsRepository);

    void inject(LocaleAreaInfoRepository localeAreaInfoRepository);

    void inject(EmailChangeRepository emailChangeRepository);

    void inject(SocketRepository socketRepository);

    void inject(SupportViewModel supportViewModel);

    void inject(ChatSelectViewModel chatSelectViewModel);

    void inject(Uslug99ExamplesViewModel uslug99ExamplesViewModel);

    void inject(PushListenerService pushListenerService);

    void inject(CandidatesForListUseCase candidatesForListUseCase);

    void inject(CandidatesHistoryUseCase candidatesHistoryInteractor);

    void inject(ResponsibilityTestRepository responsibilityTestRepository);

    void inject(ChatsRepository chatsRepository);

    void inject(ChatSelectorUseCase chatSelectorUseCase);

    void inject(OrdersRepository ordersRepository);

    void inject(FinancesRepository financesRepository);

    void inject(TemplatesRepository templatesRepository);

    void inject(OrderAggregatedUseCase orderAggregatedUseCase);

    void inject(VacanciesRepository vacanciesRepository);

    void inject(PortfolioRepository portfolioRepository);

    void inject(ApproveViewModel approveViewModel);

    void inject(ArbitrageViewModel arbitrageViewModel);

    void inject(OrderControlRepository orderControlRepository);

    void inject(ArbitrageUseCase arbitrageUseCase);

    void inject(CompletionUseCase completionUseCase);

    void inject(CompletionViewModel completionViewModel);

    void inject(TemplatesListViewModel templatesListViewModel);

    void inject(CreateTemplateViewModel createTemplateViewModel);

    void inject(AnalyticRepository analyticRepository);

    void inject(RegistrationRepository registrationRepository);

    void inject(FilesRepository filesRepository);

    /**
     * The parameter is named for notification syncing, but only the SynchronizationWorker type
     * matters to callers. Any SynchronizationWorker instance, or a subtype without its own
     * overload, reaches this method.
     */
    void inject(SynchronizationWorker notifiesSyncWorker);

    void inject(NotifiesListUseCase notifiesListUseCase);

    void inject(DefaultNotificationHandler defaultNotificationHandler);

    void inject(NotificationsHelpViewModel notificationsHelpViewModel);

    void inject(NotificationReplyBroadcastReceiver notificationReplyBroadcastReceiver);

    void inject(NotificationSettingsViewModel notificationSettingsViewModel);

    void inject(NotificationDismissBroadcastReceiver notificationDismissBroadcastReceiver);

    void inject(NotificationReadBroadcastReceiver notificationReadBroadcastReceiver);

    void inject(ChatNotificationHandler chatNotificationHandler);

    void inject(OrderExamplesViewModel orderExamplesViewModel);

    /**
     * The simple names from here down resolve through imports to
     * ru.wz.android.data.socket.uiChangeHandlers. That package contributes nine handlers to this
     * interface, one more than the network package. NotificationListChangedHandler is the extra
     * one and has no network-package overload here.
     */
    void inject(CandidatesHandler candidatesHandler);

    void inject(MessagesChangeHandler messagesChangeHandler);

    void inject(NotificationListChangedHandler notificationListChangedHandler);

    void inject(OrderChangeHandler orderChangeHandler);

    void inject(OrderOperativesHandler orderOperativesHandler);

    void inject(MyOrdersListChangeHandler myOrdersListChangeHandler);

    void inject(UserChangeHandler userChangeHandler);

    void inject(CustomerSafeDealPaymentSubscriptionHandler customerSafeDealPaymentSubscriptionHandler);
    void inject(CustomerPaymentSubscriptionHandler customerPaymentSubscriptionHandler);
    void inject(HomeNotifyViewModel homeNotifyViewModel);
    void inject(HomeNotificationViewModel homeNotificationViewModel);
    /**
     * Like the other abstract-named parameters, this overload also catches any subtype of
     * AbstractLackMoneyPayViewModel that lacks an overload of its own, as long as the caller holds
     * the subtype's static type or this one.
     */
    void inject(AbstractLackMoneyPayViewModel abstractLackMoneyPayViewModel);
    /**
     * NotifyVM, HomeNotifyVM, AboutAppVM and BonusesAndPromoCodesVM are distinct classes from
     * their ViewModel-named neighbours, so each pair needs two overloads. An instance of one is
     * not accepted by the other's method unless their types are related by inheritance.
     */
    void inject(NotifyVM notifyVM);
    void inject(HomeNotifyVM homeNotifyVM);
    void inject(AboutAppVM aboutAppVM);
    void inject(BonusesAndPromoCodesVM bonusesAndPromoCodesVM);
    void inject(MoreInteractor moreInteractor);
    void inject(OrderControlCancellableInteractor orderControlCancellableInteractor);
    void inject(WelcomeInteractor welcomeInteractor);
    void inject(AuthCodeInteractor authCodeInteractor);
    void inject(EnterPhoneInteractor enterPhoneInteractor);
    void inject(PreferenceInjectHelper preferenceInjectHelper);
    /**
     * The types from here to the end are written with their full packages instead of imports. A
     * later import of another class with the same simple name would not change which types these
     * overloads take. It would only change what an unqualified signature elsewhere in the
     * interface means.
     */
    void inject(ru.wz.android.mainUserScreens.UserInteractor userInteractor);
    void inject(ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor abstractOrdersListInteractor);
    void inject(ru.wz.android.mainUserScreens.worker.tests.rules.RulesInteractor rulesInteractor);
    void inject(ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.RulesReadInteractor rulesReadInteractor);
    void inject(ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.RulesTestInteractor rulesTestInteractor);
    void inject(ru.wz.android.mainUserScreens.worker.tests.logicTests.LogicTestsInteractor logicTestsInteractor);
    void inject(ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.ResponsibilityTestInteractor responsibilityTestInteractor);
    void inject(ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.ResponsibilityTestController responsibilityTestController);
    void inject(ru.wz.android.roster.RosterController rosterController);
    /**
     * FinancesFeedInteractor and FinancesStatInteractor are separate parameter types from the
     * imported FinancesFeedViewModel and FinancesSummaryViewModel. A call made with one of those
     * view models never reaches these methods.
     */
    void inject(ru.wz.android.finances.FinancesFeedInteractor financesFeedInteractor);
    void inject(ru.wz.android.finances.FinancesStatInteractor financesStatInteractor);
    void inject(ru.wz.android.finances.promo.UsePromoInteractor usePromoInteractor);
}
