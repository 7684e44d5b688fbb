/*
 * Injects the session and finances repositories into an AbstractNecessaryStepViewModel instance,
 * taking each value from a provider supplied at construction.
 */
package ru.wz.android.ordersLists.worker.open;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class AbstractNecessaryStepViewModel_MembersInjector implements MembersInjector<AbstractNecessaryStepViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public AbstractNecessaryStepViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<AbstractNecessaryStepViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new AbstractNecessaryStepViewModel_MembersInjector(sessionRepositoryProvider, financesRepositoryProvider);
  }

  /**
   * Reads the session provider before the finances provider, once each per call, and assigns both
   * fields of the given instance, replacing any earlier values.
   */
  @Override
  public void injectMembers(AbstractNecessaryStepViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  /**
   * Being static, it is called directly by NecessaryStepViewModel_MembersInjector to fill this
   * inherited field on its instances. Like the finances setter, it assigns without a null check.
   */
  public static void injectSessionRepository(AbstractNecessaryStepViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectFinancesRepository(AbstractNecessaryStepViewModel instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }
}
