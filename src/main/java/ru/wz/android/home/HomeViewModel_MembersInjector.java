/*
 * Fills thirteen dependency fields of a HomeViewModel under Dagger's MembersInjector contract,
 * from session and settings repositories to network, socket, push and remote config sources. The
 * constructor and create take one provider per field in the same positional order and store them
 * untouched. injectMembers then calls get on each provider once and passes the result to the
 * matching static setter, which writes straight into the view model's field. The setters are
 * public and static, so any single field can be set without going through a provider.
 */
package ru.wz.android.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.remoteConfig.IRemoteConfigProvider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthorizationController> authorizationControllerProvider;

  /**
   * Holds a javax Provider of NetworkProvider, so calling get on it yields the NetworkProvider
   * that is assigned to the view model.
   */
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<IMessagesController> messagesControllerProvider;

  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  /**
   * Follows the same pattern as networkProvider: it wraps a SessionProvider and is separate from
   * sessionRepositoryProvider, which wraps a SessionRepository.
   */
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Wraps an AuthInfoProvider, and its get result goes to the view model's authInfoProvider field.
   */
  private final Provider<AuthInfoProvider> authInfoProvider;

  /**
   * There are thirteen parameters of thirteen distinct types, so a misordered call fails to
   * compile instead of crossing fields.
   */
  public HomeViewModel_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<IMessagesController> messagesControllerProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<PushRepository> pushRepositoryProvider, Provider<SessionProvider> sessionProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authorizationControllerProvider = authorizationControllerProvider;
    this.networkProvider = networkProvider;
    this.messagesControllerProvider = messagesControllerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.authInfoProvider = authInfoProvider;
  }

  /**
   * Static counterpart of the constructor with the identical parameter list, returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<HomeViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<IMessagesController> messagesControllerProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<PushRepository> pushRepositoryProvider, Provider<SessionProvider> sessionProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    return new HomeViewModel_MembersInjector(sessionRepositoryProvider, authorizationControllerProvider, networkProvider, messagesControllerProvider, remoteConfigProvider, pushRepositoryProvider, sessionProvider, settingsRepositoryProvider, socketRepositoryProvider, financesRepositoryProvider, preferencesRepositoryProvider, registrationRepositoryProvider, authInfoProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Assignments run in the fixed order below, with the session repository first and auth info
    // last. If one get throws, the fields before it are already set and the fields after it keep
    // their prior values, which leaves the view model partly injected.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAuthorizationController(instance, authorizationControllerProvider.get());
    // Here networkProvider is this injector's Provider field, and its get result is the
    // NetworkProvider handed to the setter.
    injectNetworkProvider(instance, networkProvider.get());
    injectMessagesController(instance, messagesControllerProvider.get());
    injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
    // sessionProvider.get() returns a SessionProvider, which is distinct from the
    // SessionRepository assigned at the start of this method.
    injectSessionProvider(instance, sessionProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectRegistrationRepository(instance, registrationRepositoryProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
  }

  public static void injectSessionRepository(HomeViewModel instance,
      SessionRepository sessionRepository) {
    // Each setter below is a single direct field write with no null check, so a null from a
    // provider is stored unchanged.
    instance.sessionRepository = sessionRepository;
  }

  public static void injectAuthorizationController(HomeViewModel instance,
      AuthorizationController authorizationController) {
    instance.authorizationController = authorizationController;
  }

  public static void injectNetworkProvider(HomeViewModel instance,
      NetworkProvider networkProvider) {
    // In this static method the name networkProvider refers to the argument and not to the
    // injector's Provider field of the same name.
    instance.networkProvider = networkProvider;
  }

  public static void injectMessagesController(HomeViewModel instance,
      IMessagesController messagesController) {
    instance.messagesController = messagesController;
  }

  public static void injectRemoteConfigProvider(HomeViewModel instance,
      IRemoteConfigProvider remoteConfigProvider) {
    instance.remoteConfigProvider = remoteConfigProvider;
  }

  public static void injectPushRepository(HomeViewModel instance,
      PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  public static void injectSessionProvider(HomeViewModel instance,
      SessionProvider sessionProvider) {
    // Writing a new SessionProvider replaces the old one outright, and no previous value is kept.
    instance.sessionProvider = sessionProvider;
  }

  public static void injectSettingsRepository(HomeViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectSocketRepository(HomeViewModel instance,
      SocketRepository socketRepository) {
    instance.socketRepository = socketRepository;
  }

  public static void injectFinancesRepository(HomeViewModel instance,
      FinancesRepository financesRepository) {
    // This is the same FinancesRepository type that the finance screens' injectors use. Whether
    // they share one instance depends on the provider bindings and not on this code.
    instance.financesRepository = financesRepository;
  }

  public static void injectPreferencesRepository(HomeViewModel instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectRegistrationRepository(HomeViewModel instance,
      RegistrationRepository registrationRepository) {
    instance.registrationRepository = registrationRepository;
  }

  public static void injectAuthInfoProvider(HomeViewModel instance,
      AuthInfoProvider authInfoProvider) {
    // This is the last field set by injectMembers, so once it returns all thirteen fields hold the
    // values from this injection pass.
    instance.authInfoProvider = authInfoProvider;
  }
}
