/*
 * Dagger members injector that fills the two repository fields of a SubscriptionSelectVM. Each
 * injectMembers call calls get on each Provider, the session repository first and then finances.
 * Whether those calls return shared instances depends on how the providers are scoped. Each static
 * inject method assigns one field directly and can also be called on its own.
 */
package ru.wz.android.finances.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class SubscriptionSelectVM_MembersInjector implements MembersInjector<SubscriptionSelectVM> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public SubscriptionSelectVM_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  /**
   * Factory equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<SubscriptionSelectVM> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new SubscriptionSelectVM_MembersInjector(
        sessionRepositoryProvider, financesRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionSelectVM instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectSessionRepository(
      SubscriptionSelectVM instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectFinancesRepository(
      SubscriptionSelectVM instance, FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }
}
