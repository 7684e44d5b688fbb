/*
 * Fills every injected field of a WorkerNewOrdersListInteractor from Provider objects that are
 * held since construction. injectMembers first sets the twelve fields of
 * AbstractOrdersListInteractor through that class's static helpers. It then sets the seven fields
 * of the subclass through the static inject methods below, calling get() on a provider once for
 * each field it fills. The constructor and create only store the providers, so no dependency is
 * resolved until injectMembers runs. The static inject methods write package-private fields
 * directly, which works only because this class shares the interactor's package.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.CandidatesProvider;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.SettingsProvider;
import ru.wz.android.data.TestsProvider;
import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor_MembersInjector;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.ResponsibilityTestController;
import ru.wz.android.roster.RosterController;

public final class WorkerNewOrdersListInteractor_MembersInjector
    implements MembersInjector<WorkerNewOrdersListInteractor> {
  /**
   * Each field holds the Provider for one dependency and is named after the field it fills. Names
   * without the Provider suffix, such as controlProvider, still hold a Provider and not the
   * dependency itself.
   */
  private final Provider<OrderControlProvider> controlProvider;

  private final Provider<MessagesProvider> messagesProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<OrdersProvider> ordersProvider;

  private final Provider<CandidatesProvider> candidatesProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesProvider> financesProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<RosterController> onlineRosterControllerProvider;

  /**
   * Serves two fields: the superclass's orders repository and the subclass's own ordersRepository.
   * It is read once for each, and whether both get the same instance depends on how that provider
   * is scoped.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * This holds a Provider<PreferencesProvider>. The preferences object is only obtained when get()
   * is called inside injectMembers.
   */
  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<TestsProvider> testsProvider;

  private final Provider<ResponsibilityTestController> responsibilityTestControllerProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Construction only stores references; no get() is called here, so building the injector does
   * not create any dependency.
   */
  public WorkerNewOrdersListInteractor_MembersInjector(
      Provider<OrderControlProvider> controlProvider,
      Provider<MessagesProvider> messagesProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersProvider> ordersProvider,
      Provider<CandidatesProvider> candidatesProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesProvider> financesProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<RosterController> onlineRosterControllerProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<TestsProvider> testsProvider,
      Provider<ResponsibilityTestController> responsibilityTestControllerProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.controlProvider = controlProvider;
    this.messagesProvider = messagesProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.ordersProvider = ordersProvider;
    this.candidatesProvider = candidatesProvider;
    this.sessionProvider = sessionProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesProvider = financesProvider;
    this.settingsProvider = settingsProvider;
    this.onlineRosterControllerProvider = onlineRosterControllerProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.testsProvider = testsProvider;
    this.responsibilityTestControllerProvider = responsibilityTestControllerProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns a new injector
   * holding them.
   */
  public static MembersInjector<WorkerNewOrdersListInteractor> create(
      Provider<OrderControlProvider> controlProvider,
      Provider<MessagesProvider> messagesProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersProvider> ordersProvider,
      Provider<CandidatesProvider> candidatesProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesProvider> financesProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<RosterController> onlineRosterControllerProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<TestsProvider> testsProvider,
      Provider<ResponsibilityTestController> responsibilityTestControllerProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new WorkerNewOrdersListInteractor_MembersInjector(
        controlProvider,
        messagesProvider,
        chatsRepositoryProvider,
        ordersProvider,
        candidatesProvider,
        sessionProvider,
        sessionRepositoryProvider,
        financesProvider,
        settingsProvider,
        onlineRosterControllerProvider,
        ordersRepositoryProvider,
        userInfoRepositoryProvider,
        preferencesProvider,
        testsProvider,
        responsibilityTestControllerProvider,
        financesRepositoryProvider,
        citiesRepositoryProvider,
        settingsRepositoryProvider);
  }

  /**
   * Runs the superclass helpers before the subclass setters. Every get() happens at injection
   * time, so each instance gets whatever its providers return at that moment.
   */
  @Override
  public void injectMembers(WorkerNewOrdersListInteractor instance) {
    // The twelve inherited fields are set through AbstractOrdersListInteractor_MembersInjector's
    // static helpers, so their assignment rules live in that class.
    AbstractOrdersListInteractor_MembersInjector.injectControlProvider(
        instance, controlProvider.get());
    AbstractOrdersListInteractor_MembersInjector.injectMessagesProvider(
        instance, messagesProvider.get());
    AbstractOrdersListInteractor_MembersInjector.injectChatsRepository(
        instance, chatsRepositoryProvider.get());
    AbstractOrdersListInteractor_MembersInjector.injectOrdersProvider(
        instance, ordersProvider.get());
    AbstractOrdersListInteractor_MembersInjector.injectCandidatesProvider(
        instance, candidatesProvider.get());
    AbstractOrdersListInteractor_MembersInjector.injectSessionProvider(
        instance, sessionProvider.get());
    AbstractOrdersListInteractor_MembersInjector.injectSessionRepository(
        instance, sessionRepositoryProvider.get());
    AbstractOrdersListInteractor_MembersInjector.injectFinancesProvider(
        instance, financesProvider.get());
    AbstractOrdersListInteractor_MembersInjector.injectSettingsProvider(
        instance, settingsProvider.get());
    AbstractOrdersListInteractor_MembersInjector.injectOnlineRosterController(
        instance, onlineRosterControllerProvider.get());
    AbstractOrdersListInteractor_MembersInjector.injectOrdersRepository(
        instance, ordersRepositoryProvider.get());
    AbstractOrdersListInteractor_MembersInjector.injectUserInfoRepository(
        instance, userInfoRepositoryProvider.get());
    // The seven subclass fields follow, set through the static methods of this class.
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectTestsProvider(instance, testsProvider.get());
    injectResponsibilityTestController(instance, responsibilityTestControllerProvider.get());
    // This is the second get() on ordersRepositoryProvider. It fills the subclass's own
    // ordersRepository field, separate from the inherited one set earlier in this method.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Each static inject method sets one field on an existing instance without needing an injector
   * object. The value is assigned exactly as given, including null.
   */
  public static void injectPreferencesProvider(
      WorkerNewOrdersListInteractor instance, PreferencesProvider preferencesProvider) {
    // This object backs the sort value and the "subscription ending soon" flags in the interactor.
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectTestsProvider(
      WorkerNewOrdersListInteractor instance, TestsProvider testsProvider) {
    instance.testsProvider = testsProvider;
  }

  public static void injectResponsibilityTestController(
      WorkerNewOrdersListInteractor instance,
      ResponsibilityTestController responsibilityTestController) {
    // This is the controller that getResponsibilityTest() in the interactor forwards to.
    instance.responsibilityTestController = responsibilityTestController;
  }

  public static void injectOrdersRepository(
      WorkerNewOrdersListInteractor instance, OrdersRepository ordersRepository) {
    // Writes only the subclass field; the inherited orders repository is set by
    // AbstractOrdersListInteractor_MembersInjector.injectOrdersRepository.
    instance.ordersRepository = ordersRepository;
  }

  public static void injectFinancesRepository(
      WorkerNewOrdersListInteractor instance, FinancesRepository financesRepository) {
    // This repository backs requestDepositPaySubscriptionConfirm and getSubscriptionInfo in the
    // interactor.
    instance.financesRepository = financesRepository;
  }

  public static void injectCitiesRepository(
      WorkerNewOrdersListInteractor instance, CitiesRepository citiesRepository) {
    // This repository answers updateCitiesForOrders, whose boolean the interactor returns
    // unchanged.
    instance.citiesRepository = citiesRepository;
  }

  public static void injectSettingsRepository(
      WorkerNewOrdersListInteractor instance, SettingsRepository settingsRepository) {
    // This repository handles getFreelancerPageSettings for the interactor.
    instance.settingsRepository = settingsRepository;
  }
}
