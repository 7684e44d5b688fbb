/*
 * Builds PortfolioViewModel instances for Dagger from three stored providers: the session,
 * settings and portfolio repositories. get resolves each provider and passes the results to
 * newInstance, which calls the view model's constructor in the same order. create is a static
 * wrapper over this factory's constructor.
 */
package ru.wz.android.home.moreScreen.portfolio;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.portfolio.PortfolioRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class PortfolioViewModel_Factory implements Factory<PortfolioViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  /**
   * Only the providers are kept, so no repository is built until get runs.
   */
  public PortfolioViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public PortfolioViewModel get() {
    // The argument order must match the PortfolioViewModel constructor. Every call queries all
    // three providers again, so unscoped bindings can hand each view model new repository objects.
    return newInstance(sessionRepositoryProvider.get(), settingsRepositoryProvider.get(), portfolioRepositoryProvider.get());
  }

  public static PortfolioViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new PortfolioViewModel_Factory(sessionRepositoryProvider, settingsRepositoryProvider, portfolioRepositoryProvider);
  }

  public static PortfolioViewModel newInstance(SessionRepository sessionRepository,
      SettingsRepository settingsRepository, PortfolioRepository portfolioRepository) {
    return new PortfolioViewModel(sessionRepository, settingsRepository, portfolioRepository);
  }
}
