/*
 * Fills the session and finance repository fields of a FinancesRefillViewModel from two Dagger
 * providers stored at construction. create and the constructor build equal injectors.
 * injectMembers pulls one value from each provider, session before finance, and passes each to a
 * static setter that assigns the field directly without checks. Since the setters are public and
 * static, one field can be set alone, and the other stays untouched.
 */
package ru.wz.android.finances.refill;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class FinancesRefillViewModel_MembersInjector implements MembersInjector<FinancesRefillViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public FinancesRefillViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<FinancesRefillViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new FinancesRefillViewModel_MembersInjector(sessionRepositoryProvider, financesRepositoryProvider);
  }

  @Override
  public void injectMembers(FinancesRefillViewModel instance) {
    // Both values come from the providers at injection time, so if a provider is unscoped, every
    // injected view model can receive its own instance.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectSessionRepository(FinancesRefillViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectFinancesRepository(FinancesRefillViewModel instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }
}
