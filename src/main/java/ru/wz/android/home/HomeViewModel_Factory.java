/*
 * Creates HomeViewModel instances from thirteen dependencies: a SavedStateHandle, the Application,
 * and repositories or providers for session, network, push, settings, socket, finances,
 * preferences, files, auth info, remote config and logout. The constructor and create() store one
 * Provider per dependency. get() resolves all thirteen in constructor order and passes them to
 * newInstance, which calls the HomeViewModel constructor directly. Nothing is resolved or cached
 * until get() runs.
 */
package ru.wz.android.home;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.authorization.LogoutRepository;
import ru.wz.android.data.files.FilesRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.remoteConfig.RemoteConfigRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.network.NetworkProvider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * SavedStateHandle is the first constructor argument; get() resolves it afresh for every
   * ViewModel it builds.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Provider whose value is itself a NetworkProvider; calling get() on it yields the
   * NetworkProvider that is handed to the ViewModel.
   */
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  /**
   * Same pattern as networkProvider: this field is a Provider of AuthInfoProvider, resolved on
   * each get().
   */
  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  /**
   * Only stores the thirteen providers and resolves none of them, so building the factory builds
   * no dependency.
   */
  public HomeViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<NetworkProvider> networkProvider, Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.networkProvider = networkProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.authInfoProvider = authInfoProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves the thirteen providers left to right, in constructor order. If any provider throws,
    // the later ones are not asked and no ViewModel is built. Each successful call yields a new
    // HomeViewModel.
    return newInstance(stateHandleProvider.get(), applicationProvider.get(), sessionRepositoryProvider.get(), networkProvider.get(), pushRepositoryProvider.get(), settingsRepositoryProvider.get(), socketRepositoryProvider.get(), financesRepositoryProvider.get(), preferencesRepositoryProvider.get(), filesRepositoryProvider.get(), authInfoProvider.get(), remoteConfigRepositoryProvider.get(), logoutRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the given providers in the same order as the
   * constructor.
   */
  public static HomeViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<NetworkProvider> networkProvider, Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    return new HomeViewModel_Factory(stateHandleProvider, applicationProvider, sessionRepositoryProvider, networkProvider, pushRepositoryProvider, settingsRepositoryProvider, socketRepositoryProvider, financesRepositoryProvider, preferencesRepositoryProvider, filesRepositoryProvider, authInfoProvider, remoteConfigRepositoryProvider, logoutRepositoryProvider);
  }

  /**
   * Argument order must follow the HomeViewModel constructor's parameter order; get() relies on
   * this method to forward its resolved values unchanged.
   */
  public static HomeViewModel newInstance(SavedStateHandle stateHandle, Application application,
      SessionRepository sessionRepository, NetworkProvider networkProvider,
      PushRepository pushRepository, SettingsRepository settingsRepository,
      SocketRepository socketRepository, FinancesRepository financesRepository,
      PreferencesRepository preferencesRepository, FilesRepository filesRepository,
      AuthInfoProvider authInfoProvider, RemoteConfigRepository remoteConfigRepository,
      LogoutRepository logoutRepository) {
    // Direct constructor call with no added checks, so whatever the providers returned, including
    // null, reaches HomeViewModel as is.
    return new HomeViewModel(stateHandle, application, sessionRepository, networkProvider, pushRepository, settingsRepository, socketRepository, financesRepository, preferencesRepository, filesRepository, authInfoProvider, remoteConfigRepository, logoutRepository);
  }
}
