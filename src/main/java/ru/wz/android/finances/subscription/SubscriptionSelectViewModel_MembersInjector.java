/*
 * Fills the SessionRepository and FinancesRepository fields of a SubscriptionSelectViewModel under
 * Dagger's MembersInjector contract. injectMembers pulls one value from each stored provider and
 * hands it to the matching static setter. Callers may also invoke those setters directly with
 * values they already hold.
 */
package ru.wz.android.finances.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class SubscriptionSelectViewModel_MembersInjector implements MembersInjector<SubscriptionSelectViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  /**
   * The two parameters have distinct types, so passing them in swapped order fails to compile
   * rather than mixing up the fields.
   */
  public SubscriptionSelectViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<SubscriptionSelectViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new SubscriptionSelectViewModel_MembersInjector(sessionRepositoryProvider, financesRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionSelectViewModel instance) {
    // The session field is set before the finances field. If the second provider's get throws, the
    // session field stays assigned and the finances field keeps its earlier value.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectSessionRepository(SubscriptionSelectViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectFinancesRepository(SubscriptionSelectViewModel instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }
}
