/*
 * Builds FinancesRefillViewModel instances for Dagger from providers of SessionRepository and
 * FinancesRepository. Both providers are stored at construction. Each get call asks each provider
 * once and passes the results to the view model's constructor in that order, so every call yields
 * a new view model.
 */
package ru.wz.android.finances.refill;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinancesRefillViewModel_Factory implements Factory<FinancesRefillViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public FinancesRefillViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  @Override
  public FinancesRefillViewModel get() {
    return newInstance(sessionRepositoryProvider.get(), financesRepositoryProvider.get());
  }

  public static FinancesRefillViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new FinancesRefillViewModel_Factory(sessionRepositoryProvider, financesRepositoryProvider);
  }

  // Static path for callers that already hold both repositories; the argument order must match the
  // constructor, with the session repository first.
  public static FinancesRefillViewModel newInstance(SessionRepository sessionRepository,
      FinancesRepository financesRepository) {
    return new FinancesRefillViewModel(sessionRepository, financesRepository);
  }
}
