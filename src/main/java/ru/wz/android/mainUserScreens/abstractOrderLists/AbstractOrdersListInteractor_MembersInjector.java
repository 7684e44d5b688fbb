/*
 * Fills every injected field of AbstractOrdersListInteractor from a matching Provider. The
 * constructor or create stores one Provider per field. injectMembers then asks each one for an
 * instance and writes it into the target through the static per-field setters. Those setters can
 * also be called alone to set a single field.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.CandidatesProvider;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.SettingsProvider;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.roster.RosterController;

public final class AbstractOrdersListInteractor_MembersInjector implements MembersInjector<AbstractOrdersListInteractor> {
  /**
   * Each Provider is consulted only when injectMembers runs, not at construction, so it supplies
   * whatever instance its binding returns at that moment.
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

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * The parameter order must match the field order that create and callers rely on. Swapping two
   * Providers of different types would not compile, but the list has no duplicate types to mix up.
   */
  public AbstractOrdersListInteractor_MembersInjector(Provider<OrderControlProvider> controlProvider,
      Provider<MessagesProvider> messagesProvider,
      Provider<ChatsRepository> chatsRepositoryProvider, Provider<OrdersProvider> ordersProvider,
      Provider<CandidatesProvider> candidatesProvider, Provider<SessionProvider> sessionProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesProvider> financesProvider, Provider<SettingsProvider> settingsProvider,
      Provider<RosterController> onlineRosterControllerProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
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
  }

  /**
   * Static factory with the same parameters as the constructor. It returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<AbstractOrdersListInteractor> create(
      Provider<OrderControlProvider> controlProvider,
      Provider<MessagesProvider> messagesProvider,
      Provider<ChatsRepository> chatsRepositoryProvider, Provider<OrdersProvider> ordersProvider,
      Provider<CandidatesProvider> candidatesProvider, Provider<SessionProvider> sessionProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesProvider> financesProvider, Provider<SettingsProvider> settingsProvider,
      Provider<RosterController> onlineRosterControllerProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new AbstractOrdersListInteractor_MembersInjector(controlProvider, messagesProvider, chatsRepositoryProvider, ordersProvider, candidatesProvider, sessionProvider, sessionRepositoryProvider, financesProvider, settingsProvider, onlineRosterControllerProvider, ordersRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(AbstractOrdersListInteractor instance) {
    injectControlProvider(instance, controlProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectOrdersProvider(instance, ordersProvider.get());
    injectCandidatesProvider(instance, candidatesProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectFinancesProvider(instance, financesProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectOnlineRosterController(instance, onlineRosterControllerProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * The setters write the fields directly. messagesProvider and chatsRepository are
   * package-private in the target, so this class must stay in the same package.
   */
  public static void injectControlProvider(AbstractOrdersListInteractor instance,
      OrderControlProvider controlProvider) {
    instance.controlProvider = controlProvider;
  }

  /**
   * The injector does not check for null, so it stores exactly what the Provider returned.
   */
  public static void injectMessagesProvider(AbstractOrdersListInteractor instance,
      MessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectChatsRepository(AbstractOrdersListInteractor instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  public static void injectOrdersProvider(AbstractOrdersListInteractor instance,
      OrdersProvider ordersProvider) {
    instance.ordersProvider = ordersProvider;
  }

  public static void injectCandidatesProvider(AbstractOrdersListInteractor instance,
      CandidatesProvider candidatesProvider) {
    instance.candidatesProvider = candidatesProvider;
  }

  public static void injectSessionProvider(AbstractOrdersListInteractor instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectSessionRepository(AbstractOrdersListInteractor instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectFinancesProvider(AbstractOrdersListInteractor instance,
      FinancesProvider financesProvider) {
    instance.financesProvider = financesProvider;
  }

  public static void injectSettingsProvider(AbstractOrdersListInteractor instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  /**
   * This fills onlineRosterController, which startWatchRoster and stopWatchRoster in the
   * interactor call without checking it.
   */
  public static void injectOnlineRosterController(AbstractOrdersListInteractor instance,
      RosterController onlineRosterController) {
    instance.onlineRosterController = onlineRosterController;
  }

  public static void injectOrdersRepository(AbstractOrdersListInteractor instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectUserInfoRepository(AbstractOrdersListInteractor instance,
      UserInfoRepository userInfoRepository) {
    // userInfoRepository is the last field filled, matching its position at the end of
    // injectMembers.
    instance.userInfoRepository = userInfoRepository;
  }
}
