/*
 * Fills the session and finance repository fields of a FinancesViewModel from two Dagger providers
 * kept since construction. The static create factory and the public constructor build the same
 * object. injectMembers asks each provider for a value and passes it to a static per-field setter,
 * session repository first and finance repository second. The setters write straight into the view
 * model's fields with no checks, so they can also be called on their own with any value, null
 * included.
 */
package ru.wz.android.finances;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class FinancesViewModel_MembersInjector implements MembersInjector<FinancesViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public FinancesViewModel_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<FinancesViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new FinancesViewModel_MembersInjector(sessionRepositoryProvider, financesRepositoryProvider);
  }

  @Override
  public void injectMembers(FinancesViewModel instance) {
    // Each get() call leaves it to the provider whether a fresh or a shared instance comes back.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectSessionRepository(FinancesViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectFinancesRepository(FinancesViewModel instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }
}
