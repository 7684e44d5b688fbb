package ru.wz.android.dagger;

import javax.inject.Provider;
import ru.wz.android.data.ImagesProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.candidates.CandidatesForListUseCase;
import ru.wz.android.data.candidates.CandidatesHistoryUseCase;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.media.MediaPlayerProvider;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.templates.TemplatesRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.filepicker.FilePickerViewModel;
import ru.wz.android.filepicker.FilePickerViewModel_MembersInjector;
import ru.wz.android.hardware.DeviceProvider;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.orders.createOrder.CreateOrderViewModel;
import ru.wz.android.orders.createOrder.CreateOrderViewModel_MembersInjector;
import ru.wz.android.orders.createOrder.pages.locationPage.LocationViewModel;
import ru.wz.android.orders.createOrder.pages.locationPage.LocationViewModel_MembersInjector;
import ru.wz.android.orders.order.OrderViewModel;
import ru.wz.android.orders.order.OrderViewModel_MembersInjector;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.CandidatesChatsViewModel;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.CandidatesChatsViewModel_MembersInjector;
import ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats.CandidatesHistoryChatsViewModel;
import ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats.CandidatesHistoryChatsViewModel_MembersInjector;
import ru.wz.android.orders.order.pages.candidates.candidatesList.CandidatesListViewModel;
import ru.wz.android.orders.order.pages.candidates.candidatesList.CandidatesListViewModel_MembersInjector;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutEmployerViewModel;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutEmployerViewModel_MembersInjector;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutFilesViewModel;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutFilesViewModel_MembersInjector;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutWorkerViewModel;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutWorkerViewModel_MembersInjector;
import ru.wz.android.orders.orderInsolvo.OrderInsolvoViewModel;
import ru.wz.android.orders.orderInsolvo.OrderInsolvoViewModel_MembersInjector;
import ru.wz.android.orders.ordernew.NecessaryStepViewModel;
import ru.wz.android.orders.ordernew.NecessaryStepViewModel_MembersInjector;
import ru.wz.android.orders.ordernew.OrderNewViewModel;
import ru.wz.android.orders.ordernew.OrderNewViewModel_MembersInjector;
import ru.wz.android.orders.ordernew.about.OrderNewAboutViewModel;
import ru.wz.android.orders.ordernew.about.OrderNewAboutViewModel_MembersInjector;
import ru.wz.android.orders.ordernew.accept.OrderAcceptViewModel;
import ru.wz.android.orders.ordernew.accept.OrderAcceptViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.AbstractNecessaryStepViewModel_MembersInjector;
import ru.wz.android.ordersLists.worker.open.RecommendedStepViewModel;
import ru.wz.android.ordersLists.worker.open.RecommendedStepViewModel_MembersInjector;
import ru.wz.android.popups.orderExamples.OrderExamplesViewModel;
import ru.wz.android.popups.orderExamples.OrderExamplesViewModel_MembersInjector;
import ru.wz.android.push.PushListenerService;
import ru.wz.android.push.PushListenerService_MembersInjector;
import ru.wz.android.shared.files.AbstractViewFilesViewModel_MembersInjector;
import ru.wz.android.utils.WZGlideModule;
import ru.wz.android.utils.WZGlideModule_MembersInjector;
import ru.wz.android.vacancies.createVacancy.CreateVacancyViewModel;
import ru.wz.android.vacancies.createVacancy.CreateVacancyViewModel_MembersInjector;
import ru.wz.android.vacancies.createVacancy.pages.CreateVacancyAttachFilesViewModel;
import ru.wz.android.vacancies.createVacancy.pages.CreateVacancyAttachFilesViewModel_MembersInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.SelectAdditionalViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.SelectAdditionalViewModel_MembersInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.SelectCategoryViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.SelectCategoryViewModel_MembersInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.SelectContactsViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.SelectContactsViewModel_MembersInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.SelectPriceViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.SelectPriceViewModel_MembersInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectResponsibility.SelectResponsibilityViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectResponsibility.SelectResponsibilityViewModel_MembersInjector;
import ru.wz.android.vacancies.createVacancy.pages.selectSubject.SelectSubjectViewModel;
import ru.wz.android.vacancies.createVacancy.pages.selectSubject.SelectSubjectViewModel_MembersInjector;

/**
 * Implements ReleaseComponent by holding one Provider per dependency type and filling the
 * injectable members of objects the caller has already constructed. Every inject method works in
 * place: it sets the members of the instance it is given and returns that same instance, so the
 * caller's reference stays valid and calls can be chained. Nothing here constructs a view model,
 * service or module.
 */
public final class DaggerReleaseComponent implements ReleaseComponent {
  /**
   * Each Provider field below must be assigned before any inject method that reads it runs.
   * Otherwise the get() call in that method throws NullPointerException, and the members set
   * before that call stay set.
   */
  private Provider<FilesRepository> provideFilesRepositoryProvider;

  private Provider<AuthInfoProvider> provideAuthInfoProvider;

  private Provider<CandidatesForListUseCase> provideCandidatesForListUseCaseProvider;

  private Provider<CandidatesHistoryUseCase> provideCandidatesHistoryUseCaseProvider;

  private Provider<CandidatesRepository> provideCandidatesRepositoryProvider;

  private Provider<CitiesRepository> provideCitiesRepositoryProvider;

  private Provider<CreateOrderRepository> provideCreateOrderRepositoryProvider;

  private Provider<CreateVacancyRepository> provideCreateVacancyRepositoryProvider;

  private Provider<FinancesRepository> provideFinancesRepositoryProvider;

  private Provider<MediaPlayerProvider> provideMediaPlayerProvider;

  private Provider<OrderAggregatedUseCase> provideOrderAggregatedUseCaseProvider;

  private Provider<OrderControlRepository> provideOrderControlRepositoryProvider;

  private Provider<OrderOperativesRepository> provideOrderOperativesRepositoryProvider;

  private Provider<OrdersRepository> provideOrdersRepositoryProvider;

  private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

  private Provider<PushRepository> providePushRepositoryProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;

  private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

  private Provider<UsersRosterRepository> provideUsersRosterRepositoryProvider;

  private Provider<VacanciesRepository> provideVacanciesRepositoryProvider;

  private Provider<DeviceProvider> providerDeviceProvider;

  private Provider<ImagesProvider> providerImagesProvider;

  private Provider<DeviceInfoProvider> providerDeviceInfoProvider;

  /**
   * Glide module members come from two providers, each resolved with get() at the moment of
   * injection. The module therefore holds whatever instances those providers returned at that
   * time.
   */
  private WZGlideModule injectWZGlideModule(WZGlideModule wzGlideModule) {
    WZGlideModule_MembersInjector.injectDeviceInfoProvider(wzGlideModule, providerDeviceInfoProvider.get());
    WZGlideModule_MembersInjector.injectAuthInfoProvider(wzGlideModule, provideAuthInfoProvider.get());
    return wzGlideModule;
  }

  /**
   * The push service receives only the push repository. OrderViewModel is injected from the same
   * provider, so whether both see one repository instance depends on how that provider is bound,
   * not on this class.
   */
  private PushListenerService injectPushListenerService(PushListenerService pushListenerService) {
    PushListenerService_MembersInjector.injectPushRepository(pushListenerService, providePushRepositoryProvider.get());
    return pushListenerService;
  }

  /**
   * The file picker is the only object here that receives DeviceProvider and ImagesProvider.
   */
  private FilePickerViewModel injectFilePickerViewModel(FilePickerViewModel filePickerViewModel) {
    FilePickerViewModel_MembersInjector.injectDeviceProvider(filePickerViewModel, providerDeviceProvider.get());
    FilePickerViewModel_MembersInjector.injectImagesProvider(filePickerViewModel, providerImagesProvider.get());
    return filePickerViewModel;
  }

  /**
   * This receives the four members CandidatesListViewModel gets, in the same order, plus
   * CandidatesRepository and PreferencesRepository. Adding a member to one of the two does not add
   * it to the other.
   */
  private CandidatesChatsViewModel injectCandidatesChatsViewModel(CandidatesChatsViewModel candidatesChatsViewModel) {
    CandidatesChatsViewModel_MembersInjector.injectOrdersRepository(candidatesChatsViewModel, provideOrdersRepositoryProvider.get());
    CandidatesChatsViewModel_MembersInjector.injectOrderOperativesRepository(candidatesChatsViewModel, provideOrderOperativesRepositoryProvider.get());
    CandidatesChatsViewModel_MembersInjector.injectSettingsRepository(candidatesChatsViewModel, provideSettingsRepositoryProvider.get());
    CandidatesChatsViewModel_MembersInjector.injectCandidatesForListUseCase(candidatesChatsViewModel, provideCandidatesForListUseCaseProvider.get());
    CandidatesChatsViewModel_MembersInjector.injectCandidatesRepository(candidatesChatsViewModel, provideCandidatesRepositoryProvider.get());
    CandidatesChatsViewModel_MembersInjector.injectPreferencesRepository(candidatesChatsViewModel, providePreferencesRepositoryProvider.get());
    return candidatesChatsViewModel;
  }

  /**
   * The history chats screen depends on nothing but the history use case.
   */
  private CandidatesHistoryChatsViewModel injectCandidatesHistoryChatsViewModel(CandidatesHistoryChatsViewModel candidatesHistoryChatsViewModel) {
    CandidatesHistoryChatsViewModel_MembersInjector.injectCandidatesHistoryUseCase(candidatesHistoryChatsViewModel, provideCandidatesHistoryUseCaseProvider.get());
    return candidatesHistoryChatsViewModel;
  }

  private CandidatesListViewModel injectCandidatesListViewModel(CandidatesListViewModel candidatesListViewModel) {
    CandidatesListViewModel_MembersInjector.injectOrdersRepository(candidatesListViewModel, provideOrdersRepositoryProvider.get());
    CandidatesListViewModel_MembersInjector.injectOrderOperativesRepository(candidatesListViewModel, provideOrderOperativesRepositoryProvider.get());
    CandidatesListViewModel_MembersInjector.injectSettingsRepository(candidatesListViewModel, provideSettingsRepositoryProvider.get());
    CandidatesListViewModel_MembersInjector.injectCandidatesForListUseCase(candidatesListViewModel, provideCandidatesForListUseCaseProvider.get());
    return candidatesListViewModel;
  }

  /**
   * This is the widest injection in the component, with twelve members. get() is called once per
   * member on every injection, so two OrderViewModel instances share a repository only if the
   * provider returns a shared one.
   */
  private OrderViewModel injectOrderViewModel(OrderViewModel orderViewModel) {
    OrderViewModel_MembersInjector.injectOrdersRepository(orderViewModel, provideOrdersRepositoryProvider.get());
    OrderViewModel_MembersInjector.injectOrderAggregatedUseCase(orderViewModel, provideOrderAggregatedUseCaseProvider.get());
    OrderViewModel_MembersInjector.injectOrderControlRepository(orderViewModel, provideOrderControlRepositoryProvider.get());
    OrderViewModel_MembersInjector.injectCreateOrderRepository(orderViewModel, provideCreateOrderRepositoryProvider.get());
    OrderViewModel_MembersInjector.injectSessionRepository(orderViewModel, provideSessionRepositoryProvider.get());
    OrderViewModel_MembersInjector.injectSettingsRepository(orderViewModel, provideSettingsRepositoryProvider.get());
    OrderViewModel_MembersInjector.injectCandidatesRepository(orderViewModel, provideCandidatesRepositoryProvider.get());
    OrderViewModel_MembersInjector.injectPreferencesRepository(orderViewModel, providePreferencesRepositoryProvider.get());
    // The member is named for a roster repository, but its value comes from the
    // UsersRosterRepository provider.
    OrderViewModel_MembersInjector.injectRosterRepository(orderViewModel, provideUsersRosterRepositoryProvider.get());
    OrderViewModel_MembersInjector.injectUserInfoRepository(orderViewModel, provideUserInfoRepositoryProvider.get());
    OrderViewModel_MembersInjector.injectPushRepository(orderViewModel, providePushRepositoryProvider.get());
    OrderViewModel_MembersInjector.injectMediaPlayerProvider(orderViewModel, provideMediaPlayerProvider.get());
    return orderViewModel;
  }

  /**
   * This receives the same order-control and aggregated-use-case members as the worker variant,
   * plus SettingsRepository.
   */
  private OrderAboutEmployerViewModel injectOrderAboutEmployerViewModel(OrderAboutEmployerViewModel orderAboutEmployerViewModel) {
    OrderAboutEmployerViewModel_MembersInjector.injectOrderAggregatedUseCase(orderAboutEmployerViewModel, provideOrderAggregatedUseCaseProvider.get());
    OrderAboutEmployerViewModel_MembersInjector.injectOrderControlRepository(orderAboutEmployerViewModel, provideOrderControlRepositoryProvider.get());
    OrderAboutEmployerViewModel_MembersInjector.injectSettingsRepository(orderAboutEmployerViewModel, provideSettingsRepositoryProvider.get());
    return orderAboutEmployerViewModel;
  }

  /**
   * The worker variant sets the same two members as the employer variant, in the opposite order,
   * and does not receive SettingsRepository.
   */
  private OrderAboutWorkerViewModel injectOrderAboutWorkerViewModel(OrderAboutWorkerViewModel orderAboutWorkerViewModel) {
    OrderAboutWorkerViewModel_MembersInjector.injectOrderControlRepository(orderAboutWorkerViewModel, provideOrderControlRepositoryProvider.get());
    OrderAboutWorkerViewModel_MembersInjector.injectOrderAggregatedUseCase(orderAboutWorkerViewModel, provideOrderAggregatedUseCaseProvider.get());
    return orderAboutWorkerViewModel;
  }

  /**
   * OrderAboutFilesViewModel is injected through two injectors.
   */
  private OrderAboutFilesViewModel injectOrderAboutFilesViewModel(OrderAboutFilesViewModel orderAboutFilesViewModel) {
    // The base-type member, FilesRepository, is set before the subclass's own OrdersRepository.
    // Dagger injects supertype members before subtype members, so this order must be kept if a
    // member is moved between the two types.
    AbstractViewFilesViewModel_MembersInjector.injectFilesRepository(orderAboutFilesViewModel, provideFilesRepositoryProvider.get());
    OrderAboutFilesViewModel_MembersInjector.injectOrdersRepository(orderAboutFilesViewModel, provideOrdersRepositoryProvider.get());
    return orderAboutFilesViewModel;
  }

  /**
   * This receives exactly the same six dependencies, in the same order, as OrderInsolvoViewModel.
   */
  private OrderNewViewModel injectOrderNewViewModel(OrderNewViewModel orderNewViewModel) {
    OrderNewViewModel_MembersInjector.injectOrdersRepository(orderNewViewModel, provideOrdersRepositoryProvider.get());
    OrderNewViewModel_MembersInjector.injectOrderOperativesRepository(orderNewViewModel, provideOrderOperativesRepositoryProvider.get());
    OrderNewViewModel_MembersInjector.injectOrderAggregatedUseCase(orderNewViewModel, provideOrderAggregatedUseCaseProvider.get());
    OrderNewViewModel_MembersInjector.injectOrderControlRepository(orderNewViewModel, provideOrderControlRepositoryProvider.get());
    OrderNewViewModel_MembersInjector.injectFilesRepository(orderNewViewModel, provideFilesRepositoryProvider.get());
    OrderNewViewModel_MembersInjector.injectFinancesRepository(orderNewViewModel, provideFinancesRepositoryProvider.get());
    return orderNewViewModel;
  }

  /**
   * This mirrors OrderNewViewModel's six dependencies.
   */
  private OrderInsolvoViewModel injectOrderInsolvoViewModel(OrderInsolvoViewModel orderInsolvoViewModel) {
    OrderInsolvoViewModel_MembersInjector.injectOrdersRepository(orderInsolvoViewModel, provideOrdersRepositoryProvider.get());
    OrderInsolvoViewModel_MembersInjector.injectOrderOperativesRepository(orderInsolvoViewModel, provideOrderOperativesRepositoryProvider.get());
    OrderInsolvoViewModel_MembersInjector.injectOrderAggregatedUseCase(orderInsolvoViewModel, provideOrderAggregatedUseCaseProvider.get());
    OrderInsolvoViewModel_MembersInjector.injectOrderControlRepository(orderInsolvoViewModel, provideOrderControlRepositoryProvider.get());
    OrderInsolvoViewModel_MembersInjector.injectFilesRepository(orderInsolvoViewModel, provideFilesRepositoryProvider.get());
    OrderInsolvoViewModel_MembersInjector.injectFinancesRepository(orderInsolvoViewModel, provideFinancesRepositoryProvider.get());
    return orderInsolvoViewModel;
  }

  private OrderNewAboutViewModel injectOrderNewAboutViewModel(OrderNewAboutViewModel orderNewAboutViewModel) {
    OrderNewAboutViewModel_MembersInjector.injectOrderAggregatedUseCase(orderNewAboutViewModel, provideOrderAggregatedUseCaseProvider.get());
    return orderNewAboutViewModel;
  }

  /**
   * The templates repository is injected here and nowhere else in the component.
   */
  private OrderAcceptViewModel injectOrderAcceptViewModel(OrderAcceptViewModel orderAcceptViewModel) {
    OrderAcceptViewModel_MembersInjector.injectTemplatesRepository(orderAcceptViewModel, provideTemplatesRepositoryProvider.get());
    OrderAcceptViewModel_MembersInjector.injectOrdersRepository(orderAcceptViewModel, provideOrdersRepositoryProvider.get());
    OrderAcceptViewModel_MembersInjector.injectOrderControlRepository(orderAcceptViewModel, provideOrderControlRepositoryProvider.get());
    return orderAcceptViewModel;
  }

  private OrderExamplesViewModel injectOrderExamplesViewModel(OrderExamplesViewModel orderExamplesViewModel) {
    OrderExamplesViewModel_MembersInjector.injectOrdersRepository(orderExamplesViewModel, provideOrdersRepositoryProvider.get());
    return orderExamplesViewModel;
  }

  /**
   * This is split across two injectors like OrderAboutFilesViewModel.
   */
  private NecessaryStepViewModel injectNecessaryStepViewModel(NecessaryStepViewModel necessaryStepViewModel) {
    // Session and finances are set through the abstract base injector before the subclass's orders
    // and order-control members, following the supertype-first order.
    AbstractNecessaryStepViewModel_MembersInjector.injectSessionRepository(necessaryStepViewModel, provideSessionRepositoryProvider.get());
    AbstractNecessaryStepViewModel_MembersInjector.injectFinancesRepository(necessaryStepViewModel, provideFinancesRepositoryProvider.get());
    NecessaryStepViewModel_MembersInjector.injectOrdersRepository(necessaryStepViewModel, provideOrdersRepositoryProvider.get());
    NecessaryStepViewModel_MembersInjector.injectOrderControlRepository(necessaryStepViewModel, provideOrderControlRepositoryProvider.get());
    return necessaryStepViewModel;
  }

  /**
   * This gets SessionRepository through its own injector, not through
   * AbstractNecessaryStepViewModel_MembersInjector, so it receives only SessionRepository.
   */
  private RecommendedStepViewModel injectRecommendedStepViewModel(RecommendedStepViewModel recommendedStepViewModel) {
    RecommendedStepViewModel_MembersInjector.injectSessionRepository(recommendedStepViewModel, provideSessionRepositoryProvider.get());
    return recommendedStepViewModel;
  }

  /**
   * The vacancy wizard view models below all take CreateVacancyRepository from one provider.
   * Whether the pages share one repository instance depends on that provider's binding; this class
   * calls get() separately for each page.
   */
  private CreateVacancyViewModel injectCreateVacancyViewModel(CreateVacancyViewModel createVacancyViewModel) {
    CreateVacancyViewModel_MembersInjector.injectCreateVacancyRepository(createVacancyViewModel, provideCreateVacancyRepositoryProvider.get());
    CreateVacancyViewModel_MembersInjector.injectVacanciesRepository(createVacancyViewModel, provideVacanciesRepositoryProvider.get());
    return createVacancyViewModel;
  }

  private CreateVacancyAttachFilesViewModel injectCreateVacancyAttachFilesViewModel(CreateVacancyAttachFilesViewModel createVacancyAttachFilesViewModel) {
    CreateVacancyAttachFilesViewModel_MembersInjector.injectCreateVacancyRepository(createVacancyAttachFilesViewModel, provideCreateVacancyRepositoryProvider.get());
    return createVacancyAttachFilesViewModel;
  }

  private SelectAdditionalViewModel injectSelectAdditionalViewModel(SelectAdditionalViewModel selectAdditionalViewModel) {
    SelectAdditionalViewModel_MembersInjector.injectCreateVacancyRepository(selectAdditionalViewModel, provideCreateVacancyRepositoryProvider.get());
    return selectAdditionalViewModel;
  }

  /**
   * Only the category page and the wizard view model also receive VacanciesRepository.
   */
  private SelectCategoryViewModel injectSelectCategoryViewModel(SelectCategoryViewModel selectCategoryViewModel) {
    SelectCategoryViewModel_MembersInjector.injectCreateVacancyRepository(selectCategoryViewModel, provideCreateVacancyRepositoryProvider.get());
    SelectCategoryViewModel_MembersInjector.injectVacanciesRepository(selectCategoryViewModel, provideVacanciesRepositoryProvider.get());
    return selectCategoryViewModel;
  }

  private SelectContactsViewModel injectSelectContactsViewModel(SelectContactsViewModel selectContactsViewModel) {
    SelectContactsViewModel_MembersInjector.injectCreateVacancyRepository(selectContactsViewModel, provideCreateVacancyRepositoryProvider.get());
    return selectContactsViewModel;
  }

  private SelectResponsibilityViewModel injectSelectResponsibilityViewModel(SelectResponsibilityViewModel selectResponsibilityViewModel) {
    SelectResponsibilityViewModel_MembersInjector.injectCreateVacancyRepository(selectResponsibilityViewModel, provideCreateVacancyRepositoryProvider.get());
    return selectResponsibilityViewModel;
  }

  /**
   * The price page is the only wizard page that also receives SessionRepository.
   */
  private SelectPriceViewModel injectSelectPriceViewModel(SelectPriceViewModel selectPriceViewModel) {
    SelectPriceViewModel_MembersInjector.injectCreateVacancyRepository(selectPriceViewModel, provideCreateVacancyRepositoryProvider.get());
    SelectPriceViewModel_MembersInjector.injectSessionRepository(selectPriceViewModel, provideSessionRepositoryProvider.get());
    return selectPriceViewModel;
  }

  private SelectSubjectViewModel injectSelectSubjectViewModel(SelectSubjectViewModel selectSubjectViewModel) {
    SelectSubjectViewModel_MembersInjector.injectCreateVacancyRepository(selectSubjectViewModel, provideCreateVacancyRepositoryProvider.get());
    return selectSubjectViewModel;
  }

  /**
   * Order creation uses CreateOrderRepository from the same provider as LocationViewModel and
   * OrderViewModel.
   */
  private CreateOrderViewModel injectCreateOrderViewModel(CreateOrderViewModel createOrderViewModel) {
    CreateOrderViewModel_MembersInjector.injectOrdersRepository(createOrderViewModel, provideOrdersRepositoryProvider.get());
    CreateOrderViewModel_MembersInjector.injectCreateOrderRepository(createOrderViewModel, provideCreateOrderRepositoryProvider.get());
    CreateOrderViewModel_MembersInjector.injectSettingsRepository(createOrderViewModel, provideSettingsRepositoryProvider.get());
    CreateOrderViewModel_MembersInjector.injectSessionRepository(createOrderViewModel, provideSessionRepositoryProvider.get());
    return createOrderViewModel;
  }

  /**
   * The location page is the only object here that receives CitiesRepository.
   */
  private LocationViewModel injectLocationViewModel(LocationViewModel locationViewModel) {
    LocationViewModel_MembersInjector.injectCreateOrderRepository(locationViewModel, provideCreateOrderRepositoryProvider.get());
    LocationViewModel_MembersInjector.injectSettingsRepository(locationViewModel, provideSettingsRepositoryProvider.get());
    LocationViewModel_MembersInjector.injectCitiesRepository(locationViewModel, provideCitiesRepositoryProvider.get());
    return locationViewModel;
  }
}
