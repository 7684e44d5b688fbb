/*
 * Adapts RepositoryModule.provideVacanciesRepository to Dagger's Factory interface, feeding it a
 * session repository and a preferences repository pulled from two providers. Every get call pulls
 * both dependencies again and calls the module again, with no caching here. The static proxy
 * accepts dependencies that are already built and skips the null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class RepositoryModule_ProvideVacanciesRepositoryFactory implements Factory<VacanciesRepository> {
  private final RepositoryModule module;

  /**
   * Read on each get call. Whether it returns the same SessionRepository every time depends on the
   * provider, not on this factory.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public RepositoryModule_ProvideVacanciesRepositoryFactory(
      RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {    
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public VacanciesRepository get() {    
    // Java evaluates arguments left to right, so the session provider is queried before the
    // preferences provider. A null module result throws NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
            module.provideVacanciesRepository(sessionRepositoryProvider.get(), preferencesRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VacanciesRepository> create(
      RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {    
    return new RepositoryModule_ProvideVacanciesRepositoryFactory(module, sessionRepositoryProvider, preferencesRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideVacanciesRepository(SessionRepository, PreferencesRepository)}. */
  public static VacanciesRepository proxyProvideVacanciesRepository(
      RepositoryModule instance,
      SessionRepository sessionRepository,
      PreferencesRepository preferencesRepository) {
    return instance.provideVacanciesRepository(sessionRepository, preferencesRepository);
  }
}
