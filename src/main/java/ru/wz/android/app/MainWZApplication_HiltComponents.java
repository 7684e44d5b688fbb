/*
 * Builds the dependency-injection graph for the application out of one root component, SingletonC,
 * and seven subcomponents nested beneath it. Each *CBuilderModule names one subcomponent and binds
 * its Builder to a Hilt builder interface. Each parent implements the matching builder entry
 * point, so Hilt's component managers can step from the root to ActivityRetainedC and ServiceC,
 * then to ActivityC and ViewModelC, then to FragmentC and ViewC, and last to ViewWithFragmentC.
 * The injector and entry-point interfaces each component implements decide which classes are
 * injected at that level and which bindings they can reach.
 */
package ru.wz.android.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ru.wz.android.authorization.blockedEmail.BlockedEmailActivity_GeneratedInjector;
import ru.wz.android.authorization.blockedEmail.BlockedEmailViewModel_HiltModules;
import ru.wz.android.authorization.blockedEmail.fragments.enterCode.EnterCodeFragment_GeneratedInjector;
import ru.wz.android.authorization.blockedEmail.fragments.enterCode.EnterCodeViewModel_HiltModules;
import ru.wz.android.authorization.blockedEmail.fragments.enterEmail.EnterEmailFragment_GeneratedInjector;
import ru.wz.android.authorization.blockedEmail.fragments.enterEmail.EnterEmailViewModel_HiltModules;
import ru.wz.android.authorization.loginNew.LoginBottomSheetDialogFragment_GeneratedInjector;
import ru.wz.android.authorization.loginNew.LoginViewModel_HiltModules;
import ru.wz.android.authorization.loginNew.authCode.AuthCodeActivity_GeneratedInjector;
import ru.wz.android.authorization.loginNew.authCode.AuthCodeViewModel_HiltModules;
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationActivity_GeneratedInjector;
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationViewModel_HiltModules;
import ru.wz.android.authorization.onboarding.OnboardingBaseActivity_GeneratedInjector;
import ru.wz.android.authorization.onboarding.OnboardingViewModel_HiltModules;
import ru.wz.android.authorization.onboarding.fragments.completedTasks.CompletedTaskFragment_GeneratedInjector;
import ru.wz.android.authorization.onboarding.fragments.completedTasks.CompletedTaskViewModel_HiltModules;
import ru.wz.android.authorization.onboarding.fragments.vacancies.VacanciesCarouselFragment_GeneratedInjector;
import ru.wz.android.authorization.onboarding.fragments.vacancies.VacanciesCarouselViewModel_HiltModules;
import ru.wz.android.authorization.registration.RegistrationActivityViewModel_HiltModules;
import ru.wz.android.authorization.registration.RegistrationActivity_GeneratedInjector;
import ru.wz.android.authorization.registrationNew.RegistrationBottomSheetDialogFragment_GeneratedInjector;
import ru.wz.android.authorization.registrationNew.RegistrationViewModel_HiltModules;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity_GeneratedInjector;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeViewModel_HiltModules;
import ru.wz.android.chat.ChatFragment_GeneratedInjector;
import ru.wz.android.chat.ChatViewModel_HiltModules;
import ru.wz.android.chat.adapter.items.audio.views.AudioBodyViewModel;
import ru.wz.android.chat.adapter.items.files.views.FileBodyViewModel;
import ru.wz.android.chat.adapter.items.images.views.ImageBodyViewModel;
import ru.wz.android.chat.adapter.items.system.SystemWorkerRateItem;
import ru.wz.android.chat.editor.ChatAttachedFilesViewModel_HiltModules;
import ru.wz.android.chat.editor.ChatMessageEditorViewModel;
import ru.wz.android.chatSelect.ChatSelectActivity_GeneratedInjector;
import ru.wz.android.chatSelect.ChatSelectViewModel_HiltModules;
import ru.wz.android.filepicker.FilePickerDialogActivity_GeneratedInjector;
import ru.wz.android.filepicker.FilePickerViewModel_HiltModules;
import ru.wz.android.finances.FinancesFragment_GeneratedInjector;
import ru.wz.android.finances.FinancesViewModel_HiltModules;
import ru.wz.android.finances.cardAttach.CardAttachActivity_GeneratedInjector;
import ru.wz.android.finances.cardAttach.CardAttachViewModel_HiltModules;
import ru.wz.android.finances.feed.FinanceFeedFragment_GeneratedInjector;
import ru.wz.android.finances.feed.FinancesFeedViewModel_HiltModules;
import ru.wz.android.finances.refill.FinancesRefillActivity_GeneratedInjector;
import ru.wz.android.finances.refill.FinancesRefillFragment_GeneratedInjector;
import ru.wz.android.finances.refill.FinancesRefillInteractor;
import ru.wz.android.finances.refill.FinancesRefillViewModel_HiltModules;
import ru.wz.android.finances.refill.depositMethods.DepositMethodsBottomSheet_GeneratedInjector;
import ru.wz.android.finances.refill.depositMethods.DepositMethodsViewModel_HiltModules;
import ru.wz.android.finances.refill.promoCode.PromoCodeBottomSheet_GeneratedInjector;
import ru.wz.android.finances.refill.promoCode.PromoCodeViewModel_HiltModules;
import ru.wz.android.finances.subscription.SubscriptionSelectDialog_GeneratedInjector;
import ru.wz.android.finances.subscription.SubscriptionSelectViewModel_HiltModules;
import ru.wz.android.finances.subscription.regionSelect.RegionSelectDialog_GeneratedInjector;
import ru.wz.android.finances.subscription.regionSelect.RegionSelectViewModel_HiltModules;
import ru.wz.android.finances.summary.FinancesSummaryFragment_GeneratedInjector;
import ru.wz.android.finances.summary.FinancesSummaryViewModel_HiltModules;
import ru.wz.android.hilt.BaseNetworkModule;
import ru.wz.android.hilt.BasicConfigModule;
import ru.wz.android.hilt.ProvidersModule;
import ru.wz.android.hilt.RepositoryModule;
import ru.wz.android.home.HomeActivity_GeneratedInjector;
import ru.wz.android.home.HomeAppUpdatesViewModel_HiltModules;
import ru.wz.android.home.HomeNotificationViewModel_HiltModules;
import ru.wz.android.home.HomeNotifyViewModel_HiltModules;
import ru.wz.android.home.HomeViewModel_HiltModules;
import ru.wz.android.home.moreScreen.MoreFragment_GeneratedInjector;
import ru.wz.android.home.moreScreen.MoreViewModel_HiltModules;
import ru.wz.android.home.moreScreen.aboutApp.AboutAppFragment_GeneratedInjector;
import ru.wz.android.home.moreScreen.aboutApp.AboutAppViewModel_HiltModules;
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesActivity_GeneratedInjector;
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesViewModel_HiltModules;
import ru.wz.android.home.moreScreen.education.EducationActivity_GeneratedInjector;
import ru.wz.android.home.moreScreen.education.EducationViewModel_HiltModules;
import ru.wz.android.home.moreScreen.englishKnowledge.EnglishKnowledgeActivity_GeneratedInjector;
import ru.wz.android.home.moreScreen.englishKnowledge.EnglishKnowledgeViewModel_HiltModules;
import ru.wz.android.home.moreScreen.portfolio.PortfolioActivity_GeneratedInjector;
import ru.wz.android.home.moreScreen.portfolio.PortfolioViewModel_HiltModules;
import ru.wz.android.home.moreScreen.support.SupportActivity_GeneratedInjector;
import ru.wz.android.home.moreScreen.support.SupportAttachedFilesViewModel_HiltModules;
import ru.wz.android.home.moreScreen.support.SupportViewModel_HiltModules;
import ru.wz.android.home.newsAndVacancySubscription.NewsAndVacanciesSubscriptionDialog_GeneratedInjector;
import ru.wz.android.home.newsAndVacancySubscription.NewsAndVacanciesSubscriptionViewModel_HiltModules;
import ru.wz.android.home.notify.NotifyBottomSheet_GeneratedInjector;
import ru.wz.android.home.notify.NotifyViewModel_HiltModules;
import ru.wz.android.mvp.NetworkErrorViewModel_HiltModules;
import ru.wz.android.notification.NotificationDismissBroadcastReceiver;
import ru.wz.android.notification.NotificationReadBroadcastReceiver;
import ru.wz.android.notification.NotificationReplyBroadcastReceiver;
import ru.wz.android.notification.NotificationReplyBroadcastReceiver_GeneratedInjector;
import ru.wz.android.notificationSettings.NotificationSettingsFragment_GeneratedInjector;
import ru.wz.android.notificationSettings.NotificationSettingsViewModel_HiltModules;
import ru.wz.android.notificationSettings.help.NotificationsHelpDialog_GeneratedInjector;
import ru.wz.android.notificationSettings.help.NotificationsHelpViewModel_HiltModules;
import ru.wz.android.orders.controlOrder.approve.ApproveActivity_GeneratedInjector;
import ru.wz.android.orders.controlOrder.approve.ApproveViewModel_HiltModules;
import ru.wz.android.orders.controlOrder.approve.lackMoney.ApproveTipsLackMoneyPayBottomSheet_GeneratedInjector;
import ru.wz.android.orders.controlOrder.approve.lackMoney.ApproveTipsLackMoneyPayViewModel_HiltModules;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageActivity_GeneratedInjector;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageAttachedFilesViewModel_HiltModules;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageViewModel_HiltModules;
import ru.wz.android.orders.controlOrder.completion.CompletionActivity_GeneratedInjector;
import ru.wz.android.orders.controlOrder.completion.CompletionAttachedFilesViewModel_HiltModules;
import ru.wz.android.orders.controlOrder.completion.CompletionViewModel_HiltModules;
import ru.wz.android.orders.controlOrder.feedback.employer.EmployerFeedbackBottomSheet_GeneratedInjector;
import ru.wz.android.orders.controlOrder.feedback.employer.EmployerFeedbackViewModel_HiltModules;
import ru.wz.android.orders.controlOrder.feedback.worker.WorkerFeedbackBottomSheet_GeneratedInjector;
import ru.wz.android.orders.controlOrder.feedback.worker.WorkerFeedbackViewModel_HiltModules;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationActivity_GeneratedInjector;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationApiErrorViewModel_HiltModules;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationViewModel_HiltModules;
import ru.wz.android.orders.createOrder.CreateOrderActivity_GeneratedInjector;
import ru.wz.android.orders.createOrder.CreateOrderViewModel_HiltModules;
import ru.wz.android.orders.createOrder.lackMoney.CreateOrderLackMoneyPayBottomSheet_GeneratedInjector;
import ru.wz.android.orders.createOrder.lackMoney.CreateOrderLackMoneyPayViewModel_HiltModules;
import ru.wz.android.orders.createOrder.lackMoney.OptionsLackMoneyPayBottomSheet_GeneratedInjector;
import ru.wz.android.orders.createOrder.lackMoney.OptionsLackMoneyPayViewModel_HiltModules;
import ru.wz.android.orders.createOrder.pages.CreateOrderAttachFilesViewModel_HiltModules;
import ru.wz.android.orders.createOrder.pages.descriptionPage.DescriptionFragment_GeneratedInjector;
import ru.wz.android.orders.createOrder.pages.descriptionPage.DescriptionViewModel_HiltModules;
import ru.wz.android.orders.createOrder.pages.durationPage.DurationFragment_GeneratedInjector;
import ru.wz.android.orders.createOrder.pages.durationPage.DurationViewModel_HiltModules;
import ru.wz.android.orders.createOrder.pages.locationPage.LocationFragment_GeneratedInjector;
import ru.wz.android.orders.createOrder.pages.locationPage.LocationViewModel_HiltModules;
import ru.wz.android.orders.createOrder.pages.optionsPage.OptionsFragment_GeneratedInjector;
import ru.wz.android.orders.createOrder.pages.optionsPage.OptionsViewModel_HiltModules;
import ru.wz.android.orders.createOrder.pages.pricePage.PriceFragment_GeneratedInjector;
import ru.wz.android.orders.createOrder.pages.pricePage.PriceViewModel_HiltModules;
import ru.wz.android.orders.createOrder.pages.summaryPage.SummaryFragment_GeneratedInjector;
import ru.wz.android.orders.createOrder.pages.summaryPage.SummaryViewModel_HiltModules;
import ru.wz.android.orders.massOrderNew.MassOrderNewActivity_GeneratedInjector;
import ru.wz.android.orders.massOrderNew.MassOrderNewViewModel_HiltModules;
import ru.wz.android.orders.massOrderNew.about.MassOrderAboutFilesViewModel_HiltModules;
import ru.wz.android.orders.massOrderNew.about.MassOrderNewAboutFragment_GeneratedInjector;
import ru.wz.android.orders.massOrderNew.about.MassOrderNewAboutViewModel_HiltModules;
import ru.wz.android.orders.order.OrderActivity_GeneratedInjector;
import ru.wz.android.orders.order.OrderViewModel_HiltModules;
import ru.wz.android.orders.order.lackMoney.IncreasePriceLackMoneyPayBottomSheet_GeneratedInjector;
import ru.wz.android.orders.order.lackMoney.IncreasePriceLackMoneyPayViewModel_HiltModules;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.CandidatesChatsFragment_GeneratedInjector;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.CandidatesChatsViewModel_HiltModules;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.NoCandidatesStubFragment_GeneratedInjector;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.NoCandidatesStubViewModel_HiltModules;
import ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats.CandidatesHistoryChatsFragment_GeneratedInjector;
import ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats.CandidatesHistoryChatsViewModel_HiltModules;
import ru.wz.android.orders.order.pages.candidates.candidatesList.CandidatesListBottomSheet_GeneratedInjector;
import ru.wz.android.orders.order.pages.candidates.candidatesList.CandidatesListViewModel_HiltModules;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutEmployerActivity_GeneratedInjector;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutEmployerViewModel_HiltModules;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutFilesViewModel_HiltModules;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutWorkerActivity_GeneratedInjector;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutWorkerViewModel_HiltModules;
import ru.wz.android.orders.order.pages.orderAbout.increaseDuration.IncreaseDurationBottomSheet_GeneratedInjector;
import ru.wz.android.orders.order.pages.orderAbout.increaseDuration.IncreaseDurationViewModel_HiltModules;
import ru.wz.android.orders.order.pages.orderAbout.increasePrice.IncreasePriceBottomSheet_GeneratedInjector;
import ru.wz.android.orders.order.pages.orderAbout.increasePrice.IncreasePriceViewModel_HiltModules;
import ru.wz.android.orders.orderInsolvo.OrderInsolvoActivity_GeneratedInjector;
import ru.wz.android.orders.orderInsolvo.OrderInsolvoViewModel_HiltModules;
import ru.wz.android.orders.ordernew.NecessaryStepViewModel_HiltModules;
import ru.wz.android.orders.ordernew.OrderNewActivity_GeneratedInjector;
import ru.wz.android.orders.ordernew.OrderNewViewModel_HiltModules;
import ru.wz.android.orders.ordernew.about.OrderNewAboutFragment_GeneratedInjector;
import ru.wz.android.orders.ordernew.about.OrderNewAboutViewModel_HiltModules;
import ru.wz.android.orders.ordernew.accept.OrderAcceptFragment_GeneratedInjector;
import ru.wz.android.orders.ordernew.accept.OrderAcceptViewModel_HiltModules;
import ru.wz.android.orders.ordernew.accept.changeSafeDeal.SafeDealChangeBottomSheet_GeneratedInjector;
import ru.wz.android.orders.ordernew.accept.changeSafeDeal.SafeDealChangeViewModel_HiltModules;
import ru.wz.android.orders.ordernew.accept.templates.TemplatesListActivity_GeneratedInjector;
import ru.wz.android.orders.ordernew.accept.templates.TemplatesListViewModel_HiltModules;
import ru.wz.android.orders.ordernew.accept.templates.createTemplate.CreateTemplateActivity_GeneratedInjector;
import ru.wz.android.orders.ordernew.accept.templates.createTemplate.CreateTemplateViewModel_HiltModules;
import ru.wz.android.orders.ordernew.complain.OrderComplainBottomSheet_GeneratedInjector;
import ru.wz.android.orders.ordernew.complain.OrderComplainViewModel_HiltModules;
import ru.wz.android.orders.ordernew.declinePersonalOrder.DeclinePersonalOrderBottomSheet_GeneratedInjector;
import ru.wz.android.orders.ordernew.declinePersonalOrder.DeclinePersonalOrderViewModel_HiltModules;
import ru.wz.android.ordersLists.OrdersFragment_GeneratedInjector;
import ru.wz.android.ordersLists.OrdersViewModel_HiltModules;
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorActivity_GeneratedInjector;
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorViewModel_HiltModules;
import ru.wz.android.ordersLists.employer.current.EmployerCurrentFragment_GeneratedInjector;
import ru.wz.android.ordersLists.employer.current.EmployerCurrentViewModel_HiltModules;
import ru.wz.android.ordersLists.employer.draft.EmployerDraftFragment_GeneratedInjector;
import ru.wz.android.ordersLists.employer.draft.EmployerDraftViewModel_HiltModules;
import ru.wz.android.ordersLists.employer.history.EmployerHistoryFragment_GeneratedInjector;
import ru.wz.android.ordersLists.employer.history.EmployerHistoryViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.current.WorkerCurrentFragment_GeneratedInjector;
import ru.wz.android.ordersLists.worker.current.WorkerCurrentViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.history.WorkerHistoryFragment_GeneratedInjector;
import ru.wz.android.ordersLists.worker.history.WorkerHistoryViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.RecommendedStepViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.WorkerOpenFragment_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.WorkerOpenViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.filter.WorkerOrdersFilterActivity_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.filter.WorkerOrdersFilterViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.tests.bonusTest.BonusTestActivity_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.tests.bonusTest.BonusTestViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.LogicTestsActivity_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.LogicTestsViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog.LogicTestsFriendsProgramDialog_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog.LogicTestsFriendsProgramViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.pages.QuestionPageFragment_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.pages.QuestionPageViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.tests.rules.RulesActivity_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.tests.rules.RulesViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.RulesReadFragment_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.RulesReadViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages.RulesReadPageFragment_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages.RulesReadPageViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.RulesTestFragment_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.RulesTestViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages.RulesTestPageFragment_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages.RulesTestPageViewModel_HiltModules;
import ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement.ResponsibilityTestBottomSheet_GeneratedInjector;
import ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement.ResponsibilityTestViewModel_HiltModules;
import ru.wz.android.popups.orderExamples.OrderExamplesDialog_GeneratedInjector;
import ru.wz.android.popups.orderExamples.OrderExamplesViewModel_HiltModules;
import ru.wz.android.popups.promocodeToFriend.PromocodeToFriendDialog_GeneratedInjector;
import ru.wz.android.popups.promocodeToFriend.PromocodeToFriendViewModel_HiltModules;
import ru.wz.android.popups.uslug99Examples.Uslug99ExamplesDialog_GeneratedInjector;
import ru.wz.android.popups.uslug99Examples.Uslug99ExamplesViewModel_HiltModules;
import ru.wz.android.profile.ProfileActivity_GeneratedInjector;
import ru.wz.android.profile.ProfileViewModel_HiltModules;
import ru.wz.android.profile.aboutMe.AboutMeActivity_GeneratedInjector;
import ru.wz.android.profile.aboutMe.AboutMeViewModel_HiltModules;
import ru.wz.android.profile.avatarSelect.AvatarSelectActivity_GeneratedInjector;
import ru.wz.android.profile.avatarSelect.AvatarSelectViewModel_HiltModules;
import ru.wz.android.profile.citySelect.CitySelectActivity_GeneratedInjector;
import ru.wz.android.profile.citySelect.CitySelectViewModel_HiltModules;
import ru.wz.android.profile.passportConfirm.PassportConfirmActivity_GeneratedInjector;
import ru.wz.android.profile.passportConfirm.PassportConfirmViewModel_HiltModules;
import ru.wz.android.profile.personalData.PersonalDataActivity_GeneratedInjector;
import ru.wz.android.profile.personalData.PersonalDataViewModel_HiltModules;
import ru.wz.android.profile.personalData.fillHints.FillHintsBottomSheet_GeneratedInjector;
import ru.wz.android.profile.personalData.fillHints.FillHintsViewModel_HiltModules;
import ru.wz.android.profile.phoneConfirm.PhoneConfirmActivity_GeneratedInjector;
import ru.wz.android.profile.phoneConfirm.PhoneConfirmViewModel_HiltModules;
import ru.wz.android.profile.phoneConfirm.fragments.codeCheck.CodeCheckFragment_GeneratedInjector;
import ru.wz.android.profile.phoneConfirm.fragments.codeCheck.CodeCheckViewModel_HiltModules;
import ru.wz.android.profile.phoneConfirm.fragments.codeSend.CodeSendFragment_GeneratedInjector;
import ru.wz.android.profile.phoneConfirm.fragments.codeSend.CodeSendViewModel_HiltModules;
import ru.wz.android.profile.phoneConfirm.fragments.phoneCall.PhoneCallFragment_GeneratedInjector;
import ru.wz.android.profile.phoneConfirm.fragments.phoneCall.PhoneCallViewModel_HiltModules;
import ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmFailed.PhoneConfirmFailedFragment_GeneratedInjector;
import ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmFailed.PhoneConfirmFailedViewModel_HiltModules;
import ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed.PhoneConfirmedFragment_GeneratedInjector;
import ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed.PhoneConfirmedViewModel_HiltModules;
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.PhoneEnterFragment_GeneratedInjector;
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.PhoneEnterViewModel_HiltModules;
import ru.wz.android.profile.reviewsAndRatings.ReviewAndRatingsActivity_GeneratedInjector;
import ru.wz.android.profile.reviewsAndRatings.pages.ReviewAndRatingsListFragment_GeneratedInjector;
import ru.wz.android.profile.reviewsAndRatings.pages.ReviewAndRatingsListViewModel_HiltModules;
import ru.wz.android.push.PushListenerService;
import ru.wz.android.shared.DeviceInfoInteractor;
import ru.wz.android.shared.WebViewActivity_GeneratedInjector;
import ru.wz.android.shared.communicationRate.CommunicationRateViewModel_HiltModules;
import ru.wz.android.shared.requestcontrol.RequestControlInteractor;
import ru.wz.android.shared.sliderImages.SliderImagesActivity_GeneratedInjector;
import ru.wz.android.shared.sliderImages.adapter.slideImage.SlideImageFragment_GeneratedInjector;
import ru.wz.android.shared.sliderImages.adapter.slideImage.SlideImageViewModel_HiltModules;
import ru.wz.android.shared.status.ServerMaintenanceViewModel_HiltModules;
import ru.wz.android.shared.status.SocketStateViewModel_HiltModules;
import ru.wz.android.userinfo.FeedbacksViewModel_HiltModules;
import ru.wz.android.userinfo.UserInfoActivity_GeneratedInjector;
import ru.wz.android.userinfo.fragments.base.AbstractInfoPageFragment_GeneratedInjector;
import ru.wz.android.userinfo.fragments.base.InfoPageViewModel_HiltModules;
import ru.wz.android.utils.WZGlideModule;
import ru.wz.android.vacancies.applicantVacancies.ApplicantVacanciesFragment_GeneratedInjector;
import ru.wz.android.vacancies.applicantVacancies.ApplicantVacanciesViewModel_HiltModules;
import ru.wz.android.vacancies.createVacancy.CreateVacancyActivity_GeneratedInjector;
import ru.wz.android.vacancies.createVacancy.CreateVacancyViewModel_HiltModules;
import ru.wz.android.vacancies.createVacancy.pages.CreateVacancyAttachFilesViewModel_HiltModules;
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.SelectAdditionalFragment_GeneratedInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.SelectAdditionalViewModel_HiltModules;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.SelectCategoryFragment_GeneratedInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.SelectCategoryViewModel_HiltModules;
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.SelectContactsFragment_GeneratedInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.SelectContactsViewModel_HiltModules;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.SelectPriceFragment_GeneratedInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.SelectPriceViewModel_HiltModules;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney.CreateVacancyLackMoneyPayBottomSheet_GeneratedInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney.CreateVacancyLackMoneyPayViewModel_HiltModules;
import ru.wz.android.vacancies.createVacancy.pages.selectResponsibility.SelectResponsibilityFragment_GeneratedInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectResponsibility.SelectResponsibilityViewModel_HiltModules;
import ru.wz.android.vacancies.createVacancy.pages.selectSubject.SelectSubjectFragment_GeneratedInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectSubject.SelectSubjectViewModel_HiltModules;
import ru.wz.android.vacancies.recruiterVacancies.RecruiterVacanciesFragment_GeneratedInjector;
import ru.wz.android.vacancies.recruiterVacancies.RecruiterVacanciesViewModel_HiltModules;
import ru.wz.android.vacancies.vacanciesFilter.VacanciesFilterActivity_GeneratedInjector;
import ru.wz.android.vacancies.vacanciesFilter.VacanciesFilterViewModel_HiltModules;
import ru.wz.android.vacancies.vacancy.complain.VacancyComplainBottomSheet_GeneratedInjector;
import ru.wz.android.vacancies.vacancy.complain.VacancyComplainViewModel_HiltModules;
import ru.wz.android.vacancies.vacancy.myVacancy.MyVacancyActivity_GeneratedInjector;
import ru.wz.android.vacancies.vacancy.myVacancy.MyVacancyFilesViewModel_HiltModules;
import ru.wz.android.vacancies.vacancy.myVacancy.MyVacancyViewModel_HiltModules;
import ru.wz.android.vacancies.vacancy.vacancy.VacancyActivity_GeneratedInjector;
import ru.wz.android.vacancies.vacancy.vacancy.VacancyFilesViewModel_HiltModules;
import ru.wz.android.vacancies.vacancy.vacancy.VacancyViewModel_HiltModules;
import ru.wz.android.views.phoneEnterElement.PhoneEnterElementFragment_GeneratedInjector;
import ru.wz.android.views.phoneEnterElement.PhoneEnterElementViewModel_HiltModules;

/**
 * Holds the whole graph under one outer type. Names from this package, such as WZApplication and
 * MainWZApplication_GeneratedInjector, need no import. ru.wz.android.dagger.RepositoryModule is
 * spelled out in SingletonC because the imported ru.wz.android.hilt.RepositoryModule already takes
 * that simple name. SingletonC's extra interfaces are entry points and injectors, and each adds
 * accessor or inject methods to the root. The classes that declare them, such as the chat body
 * view models, the notification receivers, the interactors and WZGlideModule, can therefore pull
 * singleton bindings without being injected by a child component.
 */
public final class MainWZApplication_HiltComponents {
  /**
   * Private so that nothing can create the outer class. It has no fields or behaviour, and every
   * nested type is static, so callers reach them as MainWZApplication_HiltComponents.X without an
   * outer instance.
   */
  private MainWZApplication_HiltComponents() {}

  /**
   * Leaf of the tree, the component for a view created with a fragment's context. It sits under
   * FragmentC because only FragmentC lists ViewWithFragmentCBuilderModule, so it can use fragment,
   * activity, retained and singleton bindings. It installs no modules and implements no injector
   * interfaces, so it adds nothing beyond its seeded view and what it inherits. A view that needs
   * fragment-level bindings has to go through this component, because ViewC sits beside FragmentC
   * rather than under it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits view(View) and build() from ViewWithFragmentComponentBuilder. The view passed in
     * becomes a binding of the built component, and build() refuses to finish if it was never set.
     * ViewWithFragmentCBuilderModule maps the library interface onto this Builder. That mapping is
     * what lets FragmentC's ViewWithFragmentComponentBuilderEntryPoint hand out an instance, so a
     * ViewWithFragmentC can only be made from an existing FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for one fragment, a child of ActivityC through FragmentCBuilderModule, so its
   * bindings can use the owning activity's bindings and those of every ancestor. Its only module,
   * ViewWithFragmentCBuilderModule, makes it the parent of ViewWithFragmentC, whose builder it
   * exposes through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the default ViewModel factory for
   * fragments. Each _GeneratedInjector interface adds one inject method, so every fragment, dialog
   * and bottom sheet listed is member-injected here. A fragment left off this list gets no inject
   * method on FragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      EnterCodeFragment_GeneratedInjector, EnterEmailFragment_GeneratedInjector, LoginBottomSheetDialogFragment_GeneratedInjector, CompletedTaskFragment_GeneratedInjector, VacanciesCarouselFragment_GeneratedInjector, RegistrationBottomSheetDialogFragment_GeneratedInjector, ChatFragment_GeneratedInjector, FinancesFragment_GeneratedInjector, FinanceFeedFragment_GeneratedInjector, FinancesRefillFragment_GeneratedInjector, DepositMethodsBottomSheet_GeneratedInjector, PromoCodeBottomSheet_GeneratedInjector, SubscriptionSelectDialog_GeneratedInjector, RegionSelectDialog_GeneratedInjector, FinancesSummaryFragment_GeneratedInjector, MoreFragment_GeneratedInjector, AboutAppFragment_GeneratedInjector, NewsAndVacanciesSubscriptionDialog_GeneratedInjector, NotifyBottomSheet_GeneratedInjector, NotificationSettingsFragment_GeneratedInjector, NotificationsHelpDialog_GeneratedInjector, ApproveTipsLackMoneyPayBottomSheet_GeneratedInjector, EmployerFeedbackBottomSheet_GeneratedInjector, WorkerFeedbackBottomSheet_GeneratedInjector, CreateOrderLackMoneyPayBottomSheet_GeneratedInjector, OptionsLackMoneyPayBottomSheet_GeneratedInjector, DescriptionFragment_GeneratedInjector, DurationFragment_GeneratedInjector, LocationFragment_GeneratedInjector, OptionsFragment_GeneratedInjector, PriceFragment_GeneratedInjector, SummaryFragment_GeneratedInjector, MassOrderNewAboutFragment_GeneratedInjector, IncreasePriceLackMoneyPayBottomSheet_GeneratedInjector, CandidatesChatsFragment_GeneratedInjector, NoCandidatesStubFragment_GeneratedInjector, CandidatesHistoryChatsFragment_GeneratedInjector, CandidatesListBottomSheet_GeneratedInjector, IncreaseDurationBottomSheet_GeneratedInjector, IncreasePriceBottomSheet_GeneratedInjector, OrderNewAboutFragment_GeneratedInjector, OrderAcceptFragment_GeneratedInjector, SafeDealChangeBottomSheet_GeneratedInjector, OrderComplainBottomSheet_GeneratedInjector, DeclinePersonalOrderBottomSheet_GeneratedInjector, OrdersFragment_GeneratedInjector, EmployerCurrentFragment_GeneratedInjector, EmployerDraftFragment_GeneratedInjector, EmployerHistoryFragment_GeneratedInjector, WorkerCurrentFragment_GeneratedInjector, WorkerHistoryFragment_GeneratedInjector, WorkerOpenFragment_GeneratedInjector, LogicTestsFriendsProgramDialog_GeneratedInjector, QuestionPageFragment_GeneratedInjector, RulesReadFragment_GeneratedInjector, RulesReadPageFragment_GeneratedInjector, RulesTestFragment_GeneratedInjector, RulesTestPageFragment_GeneratedInjector, ResponsibilityTestBottomSheet_GeneratedInjector, OrderExamplesDialog_GeneratedInjector, PromocodeToFriendDialog_GeneratedInjector, Uslug99ExamplesDialog_GeneratedInjector, FillHintsBottomSheet_GeneratedInjector, CodeCheckFragment_GeneratedInjector, CodeSendFragment_GeneratedInjector, PhoneCallFragment_GeneratedInjector, PhoneConfirmFailedFragment_GeneratedInjector, PhoneConfirmedFragment_GeneratedInjector, PhoneEnterFragment_GeneratedInjector, ReviewAndRatingsListFragment_GeneratedInjector, SlideImageFragment_GeneratedInjector, AbstractInfoPageFragment_GeneratedInjector, ApplicantVacanciesFragment_GeneratedInjector, SelectAdditionalFragment_GeneratedInjector, SelectCategoryFragment_GeneratedInjector, SelectContactsFragment_GeneratedInjector, SelectPriceFragment_GeneratedInjector, CreateVacancyLackMoneyPayBottomSheet_GeneratedInjector, SelectResponsibilityFragment_GeneratedInjector, SelectSubjectFragment_GeneratedInjector, RecruiterVacanciesFragment_GeneratedInjector, VacancyComplainBottomSheet_GeneratedInjector, PhoneEnterElementFragment_GeneratedInjector {
    // Extends FragmentComponentBuilder: the fragment passed to it is bound as an instance, and
    // build() then creates the component, failing if the fragment was not set.
    // FragmentCBuilderModule binds the library interface to this Builder. ActivityC returns it
    // through FragmentComponentManager.FragmentComponentBuilderEntryPoint, so a FragmentC is
    // always built from an ActivityC that already exists, never straight from the root.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for a view created with an activity context, a child of ActivityC through
   * ViewCBuilderModule. It sees activity, retained and singleton bindings but no fragment
   * bindings, because FragmentC is its sibling and not its parent. It installs no modules and
   * lists no injector interfaces, so its only contents are the seeded view and what it inherits
   * from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, so the view passed in becomes a binding of the built ViewC,
     * and build() fails if that view is missing. ViewCBuilderModule binds the library interface to
     * this Builder. ActivityC hands it out through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, which ties each ViewC to the ActivityC
     * it was requested from.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for one ViewModel, a child of ActivityRetainedC through ViewModelCBuilderModule.
   * Because it sits beside ActivityC, ViewModels reach retained and singleton bindings but no
   * activity or fragment binding, so they cannot hold on to an activity that is recreated. Each
   * *_HiltModules.BindsModule adds that ViewModel's provider to the map read through
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint, so only ViewModels listed here appear in
   * it. Two different NecessaryStepViewModel_HiltModules appear in the list. The imported one
   * comes from ru.wz.android.orders.ordernew, and the other carries its full package because the
   * simple names clash.
   */
  @Subcomponent(
      modules = {
          AboutAppViewModel_HiltModules.BindsModule.class,
          AboutMeViewModel_HiltModules.BindsModule.class,
          ApplicantVacanciesViewModel_HiltModules.BindsModule.class,
          ApproveTipsLackMoneyPayViewModel_HiltModules.BindsModule.class,
          ApproveViewModel_HiltModules.BindsModule.class,
          ArbitrageAttachedFilesViewModel_HiltModules.BindsModule.class,
          ArbitrageViewModel_HiltModules.BindsModule.class,
          AuthCodeViewModel_HiltModules.BindsModule.class,
          AvatarSelectViewModel_HiltModules.BindsModule.class,
          BlockedEmailViewModel_HiltModules.BindsModule.class,
          BonusTestViewModel_HiltModules.BindsModule.class,
          BonusesAndPromoCodesViewModel_HiltModules.BindsModule.class,
          CandidatesChatsViewModel_HiltModules.BindsModule.class,
          CandidatesHistoryChatsViewModel_HiltModules.BindsModule.class,
          CandidatesListViewModel_HiltModules.BindsModule.class,
          CardAttachViewModel_HiltModules.BindsModule.class,
          ChatAttachedFilesViewModel_HiltModules.BindsModule.class,
          ChatSelectViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CitySelectViewModel_HiltModules.BindsModule.class,
          CodeCheckViewModel_HiltModules.BindsModule.class,
          CodeSendViewModel_HiltModules.BindsModule.class,
          CommunicationRateViewModel_HiltModules.BindsModule.class,
          CompletedTaskViewModel_HiltModules.BindsModule.class,
          CompletionAttachedFilesViewModel_HiltModules.BindsModule.class,
          CompletionViewModel_HiltModules.BindsModule.class,
          CreateOrderAttachFilesViewModel_HiltModules.BindsModule.class,
          CreateOrderLackMoneyPayViewModel_HiltModules.BindsModule.class,
          CreateOrderOrVacancySelectorViewModel_HiltModules.BindsModule.class,
          CreateOrderViewModel_HiltModules.BindsModule.class,
          CreateTemplateViewModel_HiltModules.BindsModule.class,
          CreateVacancyAttachFilesViewModel_HiltModules.BindsModule.class,
          CreateVacancyLackMoneyPayViewModel_HiltModules.BindsModule.class,
          CreateVacancyViewModel_HiltModules.BindsModule.class,
          DeclinePersonalOrderViewModel_HiltModules.BindsModule.class,
          DepositMethodsViewModel_HiltModules.BindsModule.class,
          DescriptionViewModel_HiltModules.BindsModule.class,
          DurationViewModel_HiltModules.BindsModule.class,
          EducationViewModel_HiltModules.BindsModule.class,
          EmployerCurrentViewModel_HiltModules.BindsModule.class,
          EmployerDraftViewModel_HiltModules.BindsModule.class,
          EmployerFeedbackViewModel_HiltModules.BindsModule.class,
          EmployerHistoryViewModel_HiltModules.BindsModule.class,
          EnglishKnowledgeViewModel_HiltModules.BindsModule.class,
          EnterCodeViewModel_HiltModules.BindsModule.class,
          EnterEmailViewModel_HiltModules.BindsModule.class,
          FeedbacksViewModel_HiltModules.BindsModule.class,
          FilePickerViewModel_HiltModules.BindsModule.class,
          FillHintsViewModel_HiltModules.BindsModule.class,
          FinancesFeedViewModel_HiltModules.BindsModule.class,
          FinancesRefillViewModel_HiltModules.BindsModule.class,
          FinancesSummaryViewModel_HiltModules.BindsModule.class,
          FinancesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeAppUpdatesViewModel_HiltModules.BindsModule.class,
          HomeNotificationViewModel_HiltModules.BindsModule.class,
          HomeNotifyViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IncreaseDurationViewModel_HiltModules.BindsModule.class,
          IncreasePriceLackMoneyPayViewModel_HiltModules.BindsModule.class,
          IncreasePriceViewModel_HiltModules.BindsModule.class,
          InfoPageViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LogicTestsFriendsProgramViewModel_HiltModules.BindsModule.class,
          LogicTestsViewModel_HiltModules.BindsModule.class,
          LoginOrRegistrationViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MassOrderAboutFilesViewModel_HiltModules.BindsModule.class,
          MassOrderNewAboutViewModel_HiltModules.BindsModule.class,
          MassOrderNewViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MyVacancyFilesViewModel_HiltModules.BindsModule.class,
          MyVacancyViewModel_HiltModules.BindsModule.class,
          NecessaryStepViewModel_HiltModules.BindsModule.class,
          ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel_HiltModules.BindsModule.class,
          NegotiationApiErrorViewModel_HiltModules.BindsModule.class,
          NegotiationViewModel_HiltModules.BindsModule.class,
          NetworkErrorViewModel_HiltModules.BindsModule.class,
          NewsAndVacanciesSubscriptionViewModel_HiltModules.BindsModule.class,
          NoCandidatesStubViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          NotificationsHelpViewModel_HiltModules.BindsModule.class,
          NotifyViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          OptionsLackMoneyPayViewModel_HiltModules.BindsModule.class,
          OptionsViewModel_HiltModules.BindsModule.class,
          OrderAboutEmployerViewModel_HiltModules.BindsModule.class,
          OrderAboutFilesViewModel_HiltModules.BindsModule.class,
          OrderAboutWorkerViewModel_HiltModules.BindsModule.class,
          OrderAcceptViewModel_HiltModules.BindsModule.class,
          OrderComplainViewModel_HiltModules.BindsModule.class,
          OrderExamplesViewModel_HiltModules.BindsModule.class,
          OrderInsolvoViewModel_HiltModules.BindsModule.class,
          OrderNewAboutViewModel_HiltModules.BindsModule.class,
          OrderNewViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          PassportConfirmViewModel_HiltModules.BindsModule.class,
          PersonalDataViewModel_HiltModules.BindsModule.class,
          PhoneCallViewModel_HiltModules.BindsModule.class,
          PhoneConfirmFailedViewModel_HiltModules.BindsModule.class,
          PhoneConfirmViewModel_HiltModules.BindsModule.class,
          PhoneConfirmedViewModel_HiltModules.BindsModule.class,
          PhoneEnterElementViewModel_HiltModules.BindsModule.class,
          PhoneEnterViewModel_HiltModules.BindsModule.class,
          PortfolioViewModel_HiltModules.BindsModule.class,
          PriceViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PromoCodeViewModel_HiltModules.BindsModule.class,
          PromocodeToFriendViewModel_HiltModules.BindsModule.class,
          QuestionPageViewModel_HiltModules.BindsModule.class,
          RecommendedStepViewModel_HiltModules.BindsModule.class,
          RecruiterVacanciesViewModel_HiltModules.BindsModule.class,
          RegionSelectViewModel_HiltModules.BindsModule.class,
          RegistrationActivityViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          ResponsibilityTestViewModel_HiltModules.BindsModule.class,
          ReviewAndRatingsListViewModel_HiltModules.BindsModule.class,
          RulesReadPageViewModel_HiltModules.BindsModule.class,
          RulesReadViewModel_HiltModules.BindsModule.class,
          RulesTestPageViewModel_HiltModules.BindsModule.class,
          RulesTestViewModel_HiltModules.BindsModule.class,
          RulesViewModel_HiltModules.BindsModule.class,
          SafeDealChangeViewModel_HiltModules.BindsModule.class,
          SelectAdditionalViewModel_HiltModules.BindsModule.class,
          SelectCategoryViewModel_HiltModules.BindsModule.class,
          SelectContactsViewModel_HiltModules.BindsModule.class,
          SelectPriceViewModel_HiltModules.BindsModule.class,
          SelectResponsibilityViewModel_HiltModules.BindsModule.class,
          SelectSubjectViewModel_HiltModules.BindsModule.class,
          ServerMaintenanceViewModel_HiltModules.BindsModule.class,
          SlideImageViewModel_HiltModules.BindsModule.class,
          SocketStateViewModel_HiltModules.BindsModule.class,
          SubscriptionSelectViewModel_HiltModules.BindsModule.class,
          SummaryViewModel_HiltModules.BindsModule.class,
          SupportAttachedFilesViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          TemplatesListViewModel_HiltModules.BindsModule.class,
          Uslug99ExamplesViewModel_HiltModules.BindsModule.class,
          VacanciesCarouselViewModel_HiltModules.BindsModule.class,
          VacanciesFilterViewModel_HiltModules.BindsModule.class,
          VacancyComplainViewModel_HiltModules.BindsModule.class,
          VacancyFilesViewModel_HiltModules.BindsModule.class,
          VacancyViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          WorkerCurrentViewModel_HiltModules.BindsModule.class,
          WorkerFeedbackViewModel_HiltModules.BindsModule.class,
          WorkerHistoryViewModel_HiltModules.BindsModule.class,
          WorkerOpenViewModel_HiltModules.BindsModule.class,
          WorkerOrdersFilterViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends ViewModelComponentBuilder. HiltViewModelFactory builds a fresh ViewModelC with this
    // Builder for each ViewModel it creates, then reads the provider map from it, so two
    // ViewModels never share a ViewModelC. ViewModelCBuilderModule binds the library interface to
    // this Builder inside ActivityRetainedC. HiltWrapper_HiltViewModelFactory_ViewModelModule,
    // listed above, adds the library's own bindings that the factory expects in every ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for one activity instance, a child of ActivityRetainedC through
   * ActivityCBuilderModule, so it is rebuilt along with the activity while its parent lives on.
   * FragmentCBuilderModule and ViewCBuilderModule make it the parent of FragmentC and ViewC, and
   * the two builder entry points it implements let the component managers reach them.
   * HiltWrapper_DefaultViewModelFactories_ActivityModule and
   * DefaultViewModelFactories.ActivityEntryPoint supply the activity's default ViewModel factory.
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint gives that factory the ViewModelC
   * builder and the ViewModel keys, both of which ActivityC inherits from ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      BlockedEmailActivity_GeneratedInjector, AuthCodeActivity_GeneratedInjector, LoginOrRegistrationActivity_GeneratedInjector, OnboardingBaseActivity_GeneratedInjector, RegistrationActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector, ChatSelectActivity_GeneratedInjector, FilePickerDialogActivity_GeneratedInjector, CardAttachActivity_GeneratedInjector, FinancesRefillActivity_GeneratedInjector, HomeActivity_GeneratedInjector, BonusesAndPromoCodesActivity_GeneratedInjector, EducationActivity_GeneratedInjector, EnglishKnowledgeActivity_GeneratedInjector, PortfolioActivity_GeneratedInjector, SupportActivity_GeneratedInjector, ApproveActivity_GeneratedInjector, ArbitrageActivity_GeneratedInjector, CompletionActivity_GeneratedInjector, NegotiationActivity_GeneratedInjector, CreateOrderActivity_GeneratedInjector, MassOrderNewActivity_GeneratedInjector, OrderActivity_GeneratedInjector, OrderAboutEmployerActivity_GeneratedInjector, OrderAboutWorkerActivity_GeneratedInjector, OrderInsolvoActivity_GeneratedInjector, OrderNewActivity_GeneratedInjector, TemplatesListActivity_GeneratedInjector, CreateTemplateActivity_GeneratedInjector, CreateOrderOrVacancySelectorActivity_GeneratedInjector, WorkerOrdersFilterActivity_GeneratedInjector, BonusTestActivity_GeneratedInjector, LogicTestsActivity_GeneratedInjector, RulesActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, AboutMeActivity_GeneratedInjector, AvatarSelectActivity_GeneratedInjector, CitySelectActivity_GeneratedInjector, PassportConfirmActivity_GeneratedInjector, PersonalDataActivity_GeneratedInjector, PhoneConfirmActivity_GeneratedInjector, ReviewAndRatingsActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, SliderImagesActivity_GeneratedInjector, UserInfoActivity_GeneratedInjector, CreateVacancyActivity_GeneratedInjector, VacanciesFilterActivity_GeneratedInjector, MyVacancyActivity_GeneratedInjector, VacancyActivity_GeneratedInjector {
    // Extends ActivityComponentBuilder: the activity passed in becomes a binding, and build()
    // fails if it was not set. ActivityRetainedC exposes this Builder through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint, so an ActivityC is always made
    // from a retained component and never straight from SingletonC. Each _GeneratedInjector on
    // ActivityC adds an inject method for one activity, and an activity missing from that list has
    // no inject method on this component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that lives across an activity's configuration changes, a child of SingletonC through
   * ActivityRetainedCBuilderModule. It holds every *_HiltModules.KeyModule, which marks a
   * ViewModel class as one HiltViewModelFactory should build. Keeping them here rather than in
   * ViewModelC lets ActivityC and FragmentC read the keys without building a ViewModelC. This list
   * stays paired with ViewModelC's list: each ViewModel has its KeyModule here and its BindsModule
   * there. ActivityCBuilderModule and ViewModelCBuilderModule make this component the parent of
   * both ActivityC and ViewModelC. The lifecycle and SavedStateHandle wrapper modules add bindings
   * at this retained level.
   */
  @Subcomponent(
      modules = {
          AboutAppViewModel_HiltModules.KeyModule.class,
          AboutMeViewModel_HiltModules.KeyModule.class,
          ApplicantVacanciesViewModel_HiltModules.KeyModule.class,
          ApproveTipsLackMoneyPayViewModel_HiltModules.KeyModule.class,
          ApproveViewModel_HiltModules.KeyModule.class,
          ArbitrageAttachedFilesViewModel_HiltModules.KeyModule.class,
          ArbitrageViewModel_HiltModules.KeyModule.class,
          AuthCodeViewModel_HiltModules.KeyModule.class,
          AvatarSelectViewModel_HiltModules.KeyModule.class,
          BlockedEmailViewModel_HiltModules.KeyModule.class,
          BonusTestViewModel_HiltModules.KeyModule.class,
          BonusesAndPromoCodesViewModel_HiltModules.KeyModule.class,
          CandidatesChatsViewModel_HiltModules.KeyModule.class,
          CandidatesHistoryChatsViewModel_HiltModules.KeyModule.class,
          CandidatesListViewModel_HiltModules.KeyModule.class,
          CardAttachViewModel_HiltModules.KeyModule.class,
          ChatAttachedFilesViewModel_HiltModules.KeyModule.class,
          ChatSelectViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CitySelectViewModel_HiltModules.KeyModule.class,
          CodeCheckViewModel_HiltModules.KeyModule.class,
          CodeSendViewModel_HiltModules.KeyModule.class,
          CommunicationRateViewModel_HiltModules.KeyModule.class,
          CompletedTaskViewModel_HiltModules.KeyModule.class,
          CompletionAttachedFilesViewModel_HiltModules.KeyModule.class,
          CompletionViewModel_HiltModules.KeyModule.class,
          CreateOrderAttachFilesViewModel_HiltModules.KeyModule.class,
          CreateOrderLackMoneyPayViewModel_HiltModules.KeyModule.class,
          CreateOrderOrVacancySelectorViewModel_HiltModules.KeyModule.class,
          CreateOrderViewModel_HiltModules.KeyModule.class,
          CreateTemplateViewModel_HiltModules.KeyModule.class,
          CreateVacancyAttachFilesViewModel_HiltModules.KeyModule.class,
          CreateVacancyLackMoneyPayViewModel_HiltModules.KeyModule.class,
          CreateVacancyViewModel_HiltModules.KeyModule.class,
          DeclinePersonalOrderViewModel_HiltModules.KeyModule.class,
          DepositMethodsViewModel_HiltModules.KeyModule.class,
          DescriptionViewModel_HiltModules.KeyModule.class,
          DurationViewModel_HiltModules.KeyModule.class,
          EducationViewModel_HiltModules.KeyModule.class,
          EmployerCurrentViewModel_HiltModules.KeyModule.class,
          EmployerDraftViewModel_HiltModules.KeyModule.class,
          EmployerFeedbackViewModel_HiltModules.KeyModule.class,
          EmployerHistoryViewModel_HiltModules.KeyModule.class,
          EnglishKnowledgeViewModel_HiltModules.KeyModule.class,
          EnterCodeViewModel_HiltModules.KeyModule.class,
          EnterEmailViewModel_HiltModules.KeyModule.class,
          FeedbacksViewModel_HiltModules.KeyModule.class,
          FilePickerViewModel_HiltModules.KeyModule.class,
          FillHintsViewModel_HiltModules.KeyModule.class,
          FinancesFeedViewModel_HiltModules.KeyModule.class,
          FinancesRefillViewModel_HiltModules.KeyModule.class,
          FinancesSummaryViewModel_HiltModules.KeyModule.class,
          FinancesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeAppUpdatesViewModel_HiltModules.KeyModule.class,
          HomeNotificationViewModel_HiltModules.KeyModule.class,
          HomeNotifyViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IncreaseDurationViewModel_HiltModules.KeyModule.class,
          IncreasePriceLackMoneyPayViewModel_HiltModules.KeyModule.class,
          IncreasePriceViewModel_HiltModules.KeyModule.class,
          InfoPageViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          LogicTestsFriendsProgramViewModel_HiltModules.KeyModule.class,
          LogicTestsViewModel_HiltModules.KeyModule.class,
          LoginOrRegistrationViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MassOrderAboutFilesViewModel_HiltModules.KeyModule.class,
          MassOrderNewAboutViewModel_HiltModules.KeyModule.class,
          MassOrderNewViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MyVacancyFilesViewModel_HiltModules.KeyModule.class,
          MyVacancyViewModel_HiltModules.KeyModule.class,
          NecessaryStepViewModel_HiltModules.KeyModule.class,
          ru.wz.android.ordersLists.worker.open.NecessaryStepViewModel_HiltModules.KeyModule.class,
          NegotiationApiErrorViewModel_HiltModules.KeyModule.class,
          NegotiationViewModel_HiltModules.KeyModule.class,
          NetworkErrorViewModel_HiltModules.KeyModule.class,
          NewsAndVacanciesSubscriptionViewModel_HiltModules.KeyModule.class,
          NoCandidatesStubViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          NotificationsHelpViewModel_HiltModules.KeyModule.class,
          NotifyViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          OptionsLackMoneyPayViewModel_HiltModules.KeyModule.class,
          OptionsViewModel_HiltModules.KeyModule.class,
          OrderAboutEmployerViewModel_HiltModules.KeyModule.class,
          OrderAboutFilesViewModel_HiltModules.KeyModule.class,
          OrderAboutWorkerViewModel_HiltModules.KeyModule.class,
          OrderAcceptViewModel_HiltModules.KeyModule.class,
          OrderComplainViewModel_HiltModules.KeyModule.class,
          OrderExamplesViewModel_HiltModules.KeyModule.class,
          OrderInsolvoViewModel_HiltModules.KeyModule.class,
          OrderNewAboutViewModel_HiltModules.KeyModule.class,
          OrderNewViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          PassportConfirmViewModel_HiltModules.KeyModule.class,
          PersonalDataViewModel_HiltModules.KeyModule.class,
          PhoneCallViewModel_HiltModules.KeyModule.class,
          PhoneConfirmFailedViewModel_HiltModules.KeyModule.class,
          PhoneConfirmViewModel_HiltModules.KeyModule.class,
          PhoneConfirmedViewModel_HiltModules.KeyModule.class,
          PhoneEnterElementViewModel_HiltModules.KeyModule.class,
          PhoneEnterViewModel_HiltModules.KeyModule.class,
          PortfolioViewModel_HiltModules.KeyModule.class,
          PriceViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PromoCodeViewModel_HiltModules.KeyModule.class,
          PromocodeToFriendViewModel_HiltModules.KeyModule.class,
          QuestionPageViewModel_HiltModules.KeyModule.class,
          RecommendedStepViewModel_HiltModules.KeyModule.class,
          RecruiterVacanciesViewModel_HiltModules.KeyModule.class,
          RegionSelectViewModel_HiltModules.KeyModule.class,
          RegistrationActivityViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          ResponsibilityTestViewModel_HiltModules.KeyModule.class,
          ReviewAndRatingsListViewModel_HiltModules.KeyModule.class,
          RulesReadPageViewModel_HiltModules.KeyModule.class,
          RulesReadViewModel_HiltModules.KeyModule.class,
          RulesTestPageViewModel_HiltModules.KeyModule.class,
          RulesTestViewModel_HiltModules.KeyModule.class,
          RulesViewModel_HiltModules.KeyModule.class,
          SafeDealChangeViewModel_HiltModules.KeyModule.class,
          SelectAdditionalViewModel_HiltModules.KeyModule.class,
          SelectCategoryViewModel_HiltModules.KeyModule.class,
          SelectContactsViewModel_HiltModules.KeyModule.class,
          SelectPriceViewModel_HiltModules.KeyModule.class,
          SelectResponsibilityViewModel_HiltModules.KeyModule.class,
          SelectSubjectViewModel_HiltModules.KeyModule.class,
          ServerMaintenanceViewModel_HiltModules.KeyModule.class,
          SlideImageViewModel_HiltModules.KeyModule.class,
          SocketStateViewModel_HiltModules.KeyModule.class,
          SubscriptionSelectViewModel_HiltModules.KeyModule.class,
          SummaryViewModel_HiltModules.KeyModule.class,
          SupportAttachedFilesViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          TemplatesListViewModel_HiltModules.KeyModule.class,
          Uslug99ExamplesViewModel_HiltModules.KeyModule.class,
          VacanciesCarouselViewModel_HiltModules.KeyModule.class,
          VacanciesFilterViewModel_HiltModules.KeyModule.class,
          VacancyComplainViewModel_HiltModules.KeyModule.class,
          VacancyFilesViewModel_HiltModules.KeyModule.class,
          VacancyViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          WorkerCurrentViewModel_HiltModules.KeyModule.class,
          WorkerFeedbackViewModel_HiltModules.KeyModule.class,
          WorkerHistoryViewModel_HiltModules.KeyModule.class,
          WorkerOpenViewModel_HiltModules.KeyModule.class,
          WorkerOrdersFilterViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder. SingletonC hands this Builder out through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, and
    // ActivityRetainedCBuilderModule binds the library interface to it. The class above also
    // implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    // which exposes its ActivityRetainedLifecycle. Listeners registered on that lifecycle run when
    // the retained scope is cleared, so work tied to the retained scope can be released there.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for one service, a direct child of SingletonC through ServiceCBuilderModule, so it
   * sees singleton bindings and nothing tied to an activity. It installs no modules and lists no
   * injector interfaces, so no service is member-injected through it here. The PushListenerService
   * entry point is declared on SingletonC instead.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder: the service passed in becomes a binding of the built
     * ServiceC, and build() fails if it was not set. SingletonC returns this Builder through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, and ServiceCBuilderModule binds
     * the library interface to it. Creating a ServiceC therefore requires the root component to
     * exist first.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          BaseNetworkModule.class,
          BasicConfigModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ProvidersModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, MainWZApplication_GeneratedInjector, WZApplication.RepositoryAndControllerFactoryEntryPoint, WZApplication.WorkerFactoryEntryPoint, AudioBodyViewModel.MediaPlayerEntryPoint, FileBodyViewModel.FilesRepositoryEntryPoint, ImageBodyViewModel.FilesRepositoryEntryPoint, SystemWorkerRateItem.ViewHolder.CommunicationRateEntryPoint, ChatMessageEditorViewModel.ChatMessageEditorEntryPoint, FinancesRefillInteractor.FinancesRefillInteractorInterface, NotificationDismissBroadcastReceiver.NotificationDismissBroadcastReceiverInterface, NotificationReadBroadcastReceiver.NotificationDismissBroadcastReceiverInterface, NotificationReplyBroadcastReceiver.NotificationDismissBroadcastReceiverInterface, NotificationReplyBroadcastReceiver_GeneratedInjector, PushListenerService.ExampleContentProviderEntryPoint, DeviceInfoInteractor.DeviceInfoInteractorInterface, RequestControlInteractor.RequestControlInteractorInterface, WZGlideModule.GladeEntryPoint, ru.wz.android.dagger.RepositoryModule.HiltRepositoriesEntryPoint {
  }

  @Module(
      subcomponents = MainWZApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the library's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder without
     * any provider code, so a request for the interface type gets this component's Builder. The
     * Builder parameter can be bound only because the subcomponents attribute above declares
     * ViewWithFragmentC. Removing either the attribute or this method leaves the interface unbound
     * for FragmentC's entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = MainWZApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC return a
     * FragmentComponentBuilder that is really FragmentC.Builder. The binding has no scope, so each
     * request yields a fresh Builder and each build() a new FragmentC. As a result, fragments in
     * the same activity get separate components that share one parent.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = MainWZApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder to ViewC.Builder so that ActivityC's
     * ViewComponentBuilderEntryPoint can return it. The binding has no scope, so each view that
     * asks gets its own Builder and therefore its own ViewC under the same ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only by ActivityRetainedC, which places ViewModelC beside ActivityC instead of under
   * it. That is why a ViewModel's dependencies come only from ActivityRetainedC, SingletonC and
   * its own modules. Because the module lives in the retained component, ActivityC and FragmentC
   * both inherit the same builder binding as descendants.
   */
  @Module(
      subcomponents = MainWZApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Makes ViewModelComponentBuilder resolve to ViewModelC.Builder.
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint on ActivityC returns this
     * binding, and through it HiltViewModelFactory gets a fresh ViewModelC for each ViewModel it
     * creates, since the binding has no scope.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only by ActivityRetainedC, so ActivityC inherits retained and singleton bindings. In
   * ActivityRetainedC's module list it sits among the KeyModules. The order of a module list
   * carries no meaning for Dagger, so where it appears there changes nothing.
   */
  @Module(
      subcomponents = MainWZApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder to ActivityC.Builder, which component managers reach through
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint. When an activity is recreated after
     * a configuration change, a new ActivityC is built from this binding on the same retained
     * parent.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only by SingletonC, which makes ActivityRetainedC a child of the root. ActivityC,
   * FragmentC, ViewC, ViewWithFragmentC and ViewModelC all hang below this single link, so it is
   * the only path from those components to singleton bindings.
   */
  @Module(
      subcomponents = MainWZApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, which SingletonC
     * returns through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
     * SingletonC must therefore be built before any retained component, and in turn before any
     * activity, fragment, view or ViewModel component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = MainWZApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceComponentBuilder to ServiceC.Builder for the
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint that SingletonC implements. The
     * binding has no scope, so each request yields a new Builder, and each service gets a separate
     * ServiceC that shares only the root.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
