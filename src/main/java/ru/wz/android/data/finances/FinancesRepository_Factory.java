/*
 * Builds FinancesRepository objects for Dagger injection from three providers: the session
 * repository, the settings repository and the network provider. create and the constructor only
 * store the providers, while get() resolves all three and newInstance passes them straight to the
 * repository constructor.
 */
package ru.wz.android.data.finances;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.network.NetworkProvider;

@SuppressWarnings("unused")
public final class FinancesRepository_Factory implements Factory<FinancesRepository> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NetworkProvider> networkProvider;

  public FinancesRepository_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public FinancesRepository get() {
    // Dependencies are fetched in argument order (session, settings, then network), and each call
    // creates a new repository with no caching.
    return newInstance(sessionRepositoryProvider.get(), settingsRepositoryProvider.get(), networkProvider.get());
  }

  public static FinancesRepository_Factory create(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    return new FinancesRepository_Factory(sessionRepositoryProvider, settingsRepositoryProvider, networkProvider);
  }

  public static FinancesRepository newInstance(SessionRepository sessionRepository,
      SettingsRepository settingsRepository, NetworkProvider networkProvider) {
    // The argument order must match the FinancesRepository constructor: session, settings,
    // network.
    return new FinancesRepository(sessionRepository, settingsRepository, networkProvider);
  }
}
