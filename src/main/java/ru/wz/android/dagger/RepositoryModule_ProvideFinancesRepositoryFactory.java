/*
 * Builds FinancesRepository by passing a SessionRepository and a SettingsRepository to
 * RepositoryModule. Both dependencies are held as providers and are only resolved inside get(),
 * not when the factory is built. The static proxy takes already resolved instances instead.
 * SessionRepository and SettingsRepository each have their own factory in this package.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class RepositoryModule_ProvideFinancesRepositoryFactory implements Factory<FinancesRepository> {
  private final RepositoryModule module;

  /**
   * Read on every get(), so the session object is requested again for each FinancesRepository
   * built.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * The constructor only stores references and calls none of the providers, so building the
   * factory never creates any repository.
   */
  public RepositoryModule_ProvideFinancesRepositoryFactory(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public FinancesRepository get() {
    // Java evaluates the arguments left to right: the session provider runs first, then the
    // settings provider, then the module. If either provider throws, the module is never reached.
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFinancesRepository(sessionRepositoryProvider.get(), settingsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FinancesRepository> create(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new RepositoryModule_ProvideFinancesRepositoryFactory(module, sessionRepositoryProvider, settingsRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideFinancesRepository(SessionRepository,SettingsRepository)}. */
  public static FinancesRepository proxyProvideFinancesRepository(RepositoryModule instance,
      SessionRepository sessionRepository, SettingsRepository settingsRepository) {
    // The caller supplies both repositories. Unlike get(), this path does no null check on the
    // result.
    return instance.provideFinancesRepository(sessionRepository, settingsRepository);
  }
}
