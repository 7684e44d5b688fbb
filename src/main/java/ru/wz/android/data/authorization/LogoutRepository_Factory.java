/*
 * Builds LogoutRepository for Dagger from seven dependencies covering network, session, auth info,
 * push, settings, data management and files. The providers are fixed when the factory is created
 * through the constructor or create, and are stored in final fields. On each get call every
 * provider is asked for its value, and the seven results go to newInstance, which alone calls the
 * LogoutRepository constructor. The factory holds no other state and creates a fresh repository
 * every time.
 */
package ru.wz.android.data.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.DataManagementRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.network.NetworkProvider;

public final class LogoutRepository_Factory implements Factory<LogoutRepository> {
  /**
   * Providers, not instances, are held, so none of the seven dependencies is fetched until get
   * runs.
   */
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DataManagementRepository> dataManagementRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  /**
   * Arguments are stored without checks, so a null provider is only noticed when get dereferences
   * it.
   */
  public LogoutRepository_Factory(Provider<NetworkProvider> networkProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider, Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DataManagementRepository> dataManagementRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authInfoProvider = authInfoProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dataManagementRepositoryProvider = dataManagementRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  /**
   * Resolution follows Java's left-to-right argument evaluation, network first and files last. If
   * one provider throws, the later ones are never called and no repository is built.
   */
  @Override
  public LogoutRepository get() {
    return newInstance(networkProvider.get(), sessionRepositoryProvider.get(), authInfoProvider.get(), pushRepositoryProvider.get(), settingsRepositoryProvider.get(), dataManagementRepositoryProvider.get(), filesRepositoryProvider.get());
  }

  public static LogoutRepository_Factory create(Provider<NetworkProvider> networkProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider, Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DataManagementRepository> dataManagementRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new LogoutRepository_Factory(networkProvider, sessionRepositoryProvider, authInfoProvider, pushRepositoryProvider, settingsRepositoryProvider, dataManagementRepositoryProvider, filesRepositoryProvider);
  }

  /**
   * The parameter order must match the LogoutRepository constructor and the order used in get and
   * create. When dependencies are added or removed, change all of them together.
   */
  public static LogoutRepository newInstance(NetworkProvider networkProvider,
      SessionRepository sessionRepository, AuthInfoProvider authInfoProvider,
      PushRepository pushRepository, SettingsRepository settingsRepository,
      DataManagementRepository dataManagementRepository, FilesRepository filesRepository) {
    return new LogoutRepository(networkProvider, sessionRepository, authInfoProvider, pushRepository, settingsRepository, dataManagementRepository, filesRepository);
  }
}
