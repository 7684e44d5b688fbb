/*
 * Builds VacanciesRepository objects for the Dagger graph from session, preferences and network
 * providers. get() reads the three providers in that order on every call and forwards the values
 * to newInstance, which calls the constructor. Every call gives a new repository; sharing of its
 * dependencies depends on the providers' scoping.
 */
package ru.wz.android.data.vacancies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.network.NetworkProvider;

public final class VacanciesRepository_Factory implements Factory<VacanciesRepository> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<NetworkProvider> networkProvider;

  public VacanciesRepository_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public VacanciesRepository get() {
    // Argument order must follow the constructor: session, preferences, then network.
    return newInstance(sessionRepositoryProvider.get(), preferencesRepositoryProvider.get(), networkProvider.get());
  }

  public static VacanciesRepository_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    return new VacanciesRepository_Factory(sessionRepositoryProvider, preferencesRepositoryProvider, networkProvider);
  }

  /**
   * Builds a repository from already resolved dependencies, bypassing the providers.
   */
  public static VacanciesRepository newInstance(SessionRepository sessionRepository,
      PreferencesRepository preferencesRepository, NetworkProvider networkProvider) {
    return new VacanciesRepository(sessionRepository, preferencesRepository, networkProvider);
  }
}
