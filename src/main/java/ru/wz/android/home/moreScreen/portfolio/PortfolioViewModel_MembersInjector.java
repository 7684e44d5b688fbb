/*
 * Fills the three repository fields of a PortfolioViewModel under Dagger's MembersInjector
 * contract. The constructor and the static create factory each store one Provider per dependency.
 * injectMembers asks each Provider for an instance and passes it to a static setter, which writes
 * the matching field directly. The setters therefore need those fields to be visible from this
 * package. Fields are set in the order session, settings, portfolio.
 */
package ru.wz.android.home.moreScreen.portfolio;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.portfolio.PortfolioRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class PortfolioViewModel_MembersInjector implements MembersInjector<PortfolioViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public PortfolioViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  public static MembersInjector<PortfolioViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new PortfolioViewModel_MembersInjector(
        sessionRepositoryProvider,
        settingsRepositoryProvider,
        portfolioRepositoryProvider);
  }

  /**
   * Each call takes a value from Provider.get. Whether the view model gets a shared repository or
   * a new one depends on how that Provider behaves, not on this class. If one get throws, the
   * fields after it are not assigned.
   */
  @Override
  public void injectMembers(PortfolioViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectPortfolioRepository(instance, portfolioRepositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can set the field without a Provider. No
   * null check is done.
   */
  public static void injectSessionRepository(
      PortfolioViewModel instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectSettingsRepository(
      PortfolioViewModel instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectPortfolioRepository(
      PortfolioViewModel instance, PortfolioRepository portfolioRepository) {
    instance.portfolioRepository = portfolioRepository;
  }
}
