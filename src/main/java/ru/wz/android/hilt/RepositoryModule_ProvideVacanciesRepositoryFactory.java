/*
 * Supplies a VacanciesRepository that RepositoryModule builds from a SessionRepository, a
 * PreferencesRepository and a NetworkProvider. The constructor and create() store the module and
 * the three providers. get() resolves them in that order and passes them to the static
 * provideVacanciesRepository, which calls the module and refuses a null result.
 */
package ru.wz.android.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.network.NetworkProvider;

public final class RepositoryModule_ProvideVacanciesRepositoryFactory implements Factory<VacanciesRepository> {
  private final RepositoryModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Provider whose value is itself a NetworkProvider; calling get() on it yields the
   * NetworkProvider that is handed to the module.
   */
  private final Provider<NetworkProvider> networkProvider;

  public RepositoryModule_ProvideVacanciesRepositoryFactory(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public VacanciesRepository get() {
    // Argument order must match the parameters of provideVacanciesRepository; every call resolves
    // all three providers and builds a new repository.
    return provideVacanciesRepository(module, sessionRepositoryProvider.get(), preferencesRepositoryProvider.get(), networkProvider.get());
  }

  public static RepositoryModule_ProvideVacanciesRepositoryFactory create(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    return new RepositoryModule_ProvideVacanciesRepositoryFactory(module, sessionRepositoryProvider, preferencesRepositoryProvider, networkProvider);
  }

  public static VacanciesRepository provideVacanciesRepository(RepositoryModule instance,
      SessionRepository sessionRepository, PreferencesRepository preferencesRepository,
      NetworkProvider networkProvider) {
    // Throws a NullPointerException when the module returns null, so a provide method that yields
    // null fails here at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideVacanciesRepository(sessionRepository, preferencesRepository, networkProvider));
  }
}
