/*
 * Builds SubscriptionSelectViewModel instances for Dagger from a session repository and a finances
 * repository. The constructor or create stores two providers. Each get call asks both providers
 * for a value, session first and then finances, and passes the two to newInstance.
 */
package ru.wz.android.finances.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class SubscriptionSelectViewModel_Factory implements Factory<SubscriptionSelectViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public SubscriptionSelectViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  @Override
  public SubscriptionSelectViewModel get() {
    // Both providers are queried on every call. Whether the repositories are shared between view
    // models depends on how their bindings are scoped, not on this factory.
    return newInstance(sessionRepositoryProvider.get(), financesRepositoryProvider.get());
  }

  public static SubscriptionSelectViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new SubscriptionSelectViewModel_Factory(sessionRepositoryProvider, financesRepositoryProvider);
  }

  /**
   * This is static so code that already holds both repositories can build the view model without a
   * factory or providers.
   */
  public static SubscriptionSelectViewModel newInstance(SessionRepository sessionRepository,
      FinancesRepository financesRepository) {
    return new SubscriptionSelectViewModel(sessionRepository, financesRepository);
  }
}
