/*
 * Fills the ten @Inject fields of LogoutInteractor from ten Providers. The constructor and create
 * store the providers, and injectMembers asks each one for an instance and passes it to the
 * matching static inject method, which is a single field assignment. Those static methods can also
 * be called directly with ready instances, with no Provider involved.
 */
package ru.wz.android.shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController;
import ru.wz.android.network.NetworkProvider;

public final class LogoutInteractor_MembersInjector implements MembersInjector<LogoutInteractor> {
  /**
   * One provider per LogoutInteractor field; each is final and set only in the constructor.
   */
  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<DataManagementController> dataManagementControllerProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  /**
   * The argument order follows the field order of LogoutInteractor and must match create's; every
   * provider has a distinct type, so a swapped argument does not type-check.
   */
  public LogoutInteractor_MembersInjector(Provider<PreferencesProvider> preferencesProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider, Provider<RealmProvider> realmProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<DataManagementController> dataManagementControllerProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authInfoProvider = authInfoProvider;
    this.realmProvider = realmProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.networkProvider = networkProvider;
    this.dataManagementControllerProvider = dataManagementControllerProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  /**
   * A static factory that forwards the ten providers to the constructor in the same order.
   */
  public static MembersInjector<LogoutInteractor> create(
      Provider<PreferencesProvider> preferencesProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider, Provider<RealmProvider> realmProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<DataManagementController> dataManagementControllerProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new LogoutInteractor_MembersInjector(preferencesProvider, sessionProvider, sessionRepositoryProvider, authInfoProvider, realmProvider, pushRepositoryProvider, settingsRepositoryProvider, networkProvider, dataManagementControllerProvider, filesRepositoryProvider);
  }

  @Override
  public void injectMembers(LogoutInteractor instance) {
    // get() is called on every provider each time, so whether a LogoutInteractor shares instances
    // with other objects depends on each provider's scoping, not on this class.
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
    injectRealmProvider(instance, realmProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
    injectDataManagementController(instance, dataManagementControllerProvider.get());
    // Assignments run in field order; if any get() throws, the fields after it stay as they were
    // and the instance is only partly injected.
    injectFilesRepository(instance, filesRepositoryProvider.get());
  }

  public static void injectPreferencesProvider(LogoutInteractor instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectSessionProvider(LogoutInteractor instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  /**
   * A plain assignment with no null check; passing null leaves the field null, and logout would
   * then fail when it reaches the profile-clearing step.
   */
  public static void injectSessionRepository(LogoutInteractor instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectAuthInfoProvider(LogoutInteractor instance,
      AuthInfoProvider authInfoProvider) {
    instance.authInfoProvider = authInfoProvider;
  }

  public static void injectRealmProvider(LogoutInteractor instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  /**
   * logout uses pushRepository first, so a null here makes logout fail before anything is cleared.
   */
  public static void injectPushRepository(LogoutInteractor instance,
      PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  public static void injectSettingsRepository(LogoutInteractor instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectNetworkProvider(LogoutInteractor instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectDataManagementController(LogoutInteractor instance,
      DataManagementController dataManagementController) {
    instance.dataManagementController = dataManagementController;
  }

  /**
   * filesRepository supplies the cache clear that is logout's second-to-last step.
   */
  public static void injectFilesRepository(LogoutInteractor instance,
      FilesRepository filesRepository) {
    instance.filesRepository = filesRepository;
  }
}
