/*
 * Fills every @Inject field of HomeInteractor from a matching Provider. The seventeen providers
 * are captured once, through the constructor or create, and injectMembers then calls get() on each
 * in turn and assigns the result through a static method, one per field. The static methods can
 * also be called on their own to set a single field.
 */
package ru.wz.android.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.SettingsProvider;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.socket.SocketProvider;
import ru.wz.android.remoteConfig.IRemoteConfigProvider;
import ru.wz.android.shared.starters.LivingServiceStarter;

/**
 * Keeps Provider objects rather than instances, so each injectMembers call asks them again;
 * whether the same object comes back each time depends on how each binding is scoped in the
 * component.
 */
public final class HomeInteractor_MembersInjector implements MembersInjector<HomeInteractor> {
  /**
   * Fields without the Provider suffix, such as this one, are named after a dependency type that
   * itself ends in Provider; every field here still holds a javax.inject.Provider.
   */
  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthorizationProvider> authorizationProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<AuthorizationController> authorizationControllerProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<IMessagesController> messagesControllerProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SocketProvider> socketProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<LivingServiceStarter> livingServiceStarterProvider;

  /**
   * All seventeen parameter types differ, so passing two providers in swapped positions fails to
   * compile rather than injecting the wrong object.
   */
  public HomeInteractor_MembersInjector(Provider<PreferencesProvider> preferencesProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthorizationProvider> authorizationProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<IMessagesController> messagesControllerProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SocketProvider> socketProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<LivingServiceStarter> livingServiceStarterProvider) {
    // Only stores the providers; nothing is resolved until injectMembers, so building this object
    // creates none of the dependencies.
    this.preferencesProvider = preferencesProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authorizationProvider = authorizationProvider;
    this.authInfoProvider = authInfoProvider;
    this.authorizationControllerProvider = authorizationControllerProvider;
    this.sessionProvider = sessionProvider;
    this.messagesControllerProvider = messagesControllerProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.networkProvider = networkProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.settingsProvider = settingsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.socketProvider = socketProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.livingServiceStarterProvider = livingServiceStarterProvider;
  }

  /**
   * Forwards to the constructor with the same argument order and hands the result back typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<HomeInteractor> create(
      Provider<PreferencesProvider> preferencesProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthorizationProvider> authorizationProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<IMessagesController> messagesControllerProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SocketProvider> socketProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<LivingServiceStarter> livingServiceStarterProvider) {
    return new HomeInteractor_MembersInjector(preferencesProvider, preferencesRepositoryProvider, authorizationProvider, authInfoProvider, authorizationControllerProvider, sessionProvider, messagesControllerProvider, chatsRepositoryProvider, networkProvider, remoteConfigProvider, settingsProvider, sessionRepositoryProvider, settingsRepositoryProvider, pushRepositoryProvider, socketProvider, financesRepositoryProvider, livingServiceStarterProvider);
  }

  @Override
  public void injectMembers(HomeInteractor instance) {
    // Dependencies are resolved in this order, preferences first and the living service starter
    // last; if any get() throws, fields assigned before it stay set and the rest keep their
    // previous values.
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectAuthorizationProvider(instance, authorizationProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
    injectAuthorizationController(instance, authorizationControllerProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    // Assigned whatever get() returns; HomeInteractor.start checks this field for null before
    // using it.
    injectMessagesController(instance, messagesControllerProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
    injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
    // This is the instance whose connection state decides whether deposit confirmation falls back
    // to HTTP.
    injectSocketProvider(instance, socketProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
    // Last assignment; after it every @Inject field of HomeInteractor has been written once.
    injectLivingServiceStarter(instance, livingServiceStarterProvider.get());
  }

  /**
   * Each static inject method writes one package-private field directly, which works only because
   * this class sits in HomeInteractor's package; it overwrites any value already there, and
   * passing null clears the field.
   */
  public static void injectPreferencesProvider(HomeInteractor instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectPreferencesRepository(HomeInteractor instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectAuthorizationProvider(HomeInteractor instance,
      AuthorizationProvider authorizationProvider) {
    instance.authorizationProvider = authorizationProvider;
  }

  public static void injectAuthInfoProvider(HomeInteractor instance,
      AuthInfoProvider authInfoProvider) {
    instance.authInfoProvider = authInfoProvider;
  }

  public static void injectAuthorizationController(HomeInteractor instance,
      AuthorizationController authorizationController) {
    instance.authorizationController = authorizationController;
  }

  public static void injectSessionProvider(HomeInteractor instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  /**
   * Writes the field that HomeInteractor.start guards with a null check.
   */
  public static void injectMessagesController(HomeInteractor instance,
      IMessagesController messagesController) {
    instance.messagesController = messagesController;
  }

  public static void injectChatsRepository(HomeInteractor instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  public static void injectNetworkProvider(HomeInteractor instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectRemoteConfigProvider(HomeInteractor instance,
      IRemoteConfigProvider remoteConfigProvider) {
    instance.remoteConfigProvider = remoteConfigProvider;
  }

  public static void injectSettingsProvider(HomeInteractor instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectSessionRepository(HomeInteractor instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectSettingsRepository(HomeInteractor instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectPushRepository(HomeInteractor instance,
      PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  public static void injectSocketProvider(HomeInteractor instance,
      SocketProvider socketProvider) {
    // Writes the field read in checkForCustomerConfirmPaySubscription to pick between socket and
    // HTTP.
    instance.socketProvider = socketProvider;
  }

  public static void injectFinancesRepository(HomeInteractor instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }

  public static void injectLivingServiceStarter(HomeInteractor instance,
      LivingServiceStarter livingServiceStarter) {
    instance.livingServiceStarter = livingServiceStarter;
  }
}
