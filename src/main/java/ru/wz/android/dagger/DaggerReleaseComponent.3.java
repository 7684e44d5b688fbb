package ru.wz.android.dagger;
import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.blockedEmail.BlockedEmailViewModel;
import ru.wz.android.authorization.blockedEmail.fragments.enterCode.EnterCodeViewModel;
import ru.wz.android.authorization.loginNew.LoginViewModel;
import ru.wz.android.authorization.loginNew.authCode.AuthCodeViewModel;
import ru.wz.android.authorization.onboarding.OnboardingViewModel;
import ru.wz.android.authorization.onboarding.fragments.completedTasks.CompletedTaskViewModel;
import ru.wz.android.authorization.onboarding.fragments.vacancies.VacanciesCarouselViewModel;
import ru.wz.android.authorization.registrationNew.RegistrationViewModel;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeViewModel;
import ru.wz.android.chatSelect.ChatSelectViewModel;
import ru.wz.android.filepicker.FilePickerViewModel;
import ru.wz.android.finances.FinancesViewModel;
import ru.wz.android.finances.cardAttach.CardAttachViewModel;
import ru.wz.android.finances.feed.FinancesFeedViewModel;
import ru.wz.android.finances.refill.FinancesRefillViewModel;
import ru.wz.android.finances.refill.depositMethods.DepositMethodsViewModel;
import ru.wz.android.finances.refill.promoCode.PromoCodeViewModel;
import ru.wz.android.finances.subscription.SubscriptionSelectViewModel;
import ru.wz.android.finances.summary.FinancesSummaryViewModel;
import ru.wz.android.home.HomeNotifyViewModel;
import ru.wz.android.home.moreScreen.MoreViewModel;
import ru.wz.android.home.moreScreen.aboutApp.AboutAppViewModel;
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesViewModel;
import ru.wz.android.home.moreScreen.portfolio.PortfolioViewModel;
import ru.wz.android.home.notify.NotifyViewModel;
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
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorViewModel;
import ru.wz.android.ordersLists.worker.open.RecommendedStepViewModel;
import ru.wz.android.ordersLists.worker.open.filter.WorkerOrdersFilterViewModel;
import ru.wz.android.ordersLists.worker.open.tests.bonusTest.BonusTestViewModel;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.LogicTestsViewModel;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.pages.QuestionPageViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.RulesViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.RulesReadViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages.RulesReadPageViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.RulesTestViewModel;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages.RulesTestPageViewModel;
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
import ru.wz.android.shared.sliderImages.adapter.slideImage.SlideImageViewModel;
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
import ru.wz.android.views.PhoneEnterElement.PhoneEnterElementViewModel;

public final class DaggerReleaseComponent implements ReleaseComponent {

  /**
   * Each inject call returns nothing and works on the instance it is given, so the caller keeps
   * its own object reference. With this many overloads on one name, a bare inject(null) does not
   * compile because it is ambiguous. A null argument needs a cast to pick the overload.
   */
  @Override
  public void inject(WZApplication someApp) {
    injectWZApplication(someApp);
  }

  /**
   * The parameter has the same name as its type. Inside this body, where an expression is
   * expected, WZGlideModule means the parameter and not the class. A static member of the class
   * reached as WZGlideModule.x would therefore resolve against the instance, so rename the
   * parameter before adding such access here.
   */
  @Override
  public void inject(WZGlideModule WZGlideModule) {
    injectWZGlideModule(WZGlideModule);
  }

  /**
   * The push service is accepted by its concrete type, the same way as the view models. Passing it
   * through a supertype variable that has no overload here fails to compile rather than falling
   * back to another method.
   */
  @Override
  public void inject(PushListenerService pushListenerService) {
    injectPushListenerService(pushListenerService);
  }

  /**
   * From here on, each view model type has exactly one overload that forwards to its own helper.
   * Reordering these methods has no effect on which one is called, since resolution depends only
   * on the argument's static type.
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

  /**
   * This overload takes any subclass of AbstractLackMoneyPayViewModel. Java picks the overload by
   * the argument's compile-time type, so a subclass passed through a variable of this type is
   * handed to injectAbstractLackMoneyPayViewModel. It is handled as this type, not by any overload
   * for the subclass.
   */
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

  /**
   * Subclasses of BaseVacancyViewModel also resolve here unless a more specific overload matches
   * their static type. None of the other vacancy overloads in this class is guaranteed to be a
   * supertype of this one.
   */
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

  /**
   * Any subclass of AbstractFeedbackViewModel lands here when its static type is this base class.
   * Adding a dedicated overload for a subclass only changes call sites whose declared argument
   * type is that subclass. Callers that hold it as AbstractFeedbackViewModel still resolve to this
   * method.
   */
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
}
