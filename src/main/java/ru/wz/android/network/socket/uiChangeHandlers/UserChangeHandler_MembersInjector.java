/*
 * Dagger members injector for UserChangeHandler that holds two providers and, in injectMembers,
 * pulls one SessionRepository and one FinancesRepository and passes each to its own setter on the
 * handler. Each static inject method can also be called on its own with an instance the caller
 * already has.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class UserChangeHandler_MembersInjector implements MembersInjector<UserChangeHandler> {
  /**
   * Provider read once per injection to supply the handler's SessionRepository.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Provider read once per injection to supply the handler's FinancesRepository.
   */
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public UserChangeHandler_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<UserChangeHandler> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new UserChangeHandler_MembersInjector(sessionRepositoryProvider, financesRepositoryProvider);
  }

  @Override
  public void injectMembers(UserChangeHandler instance) {
    // The session repository is set before the finances repository, and both setters have run by
    // the time injectMembers returns.
    injectSetSessionRepository(instance, sessionRepositoryProvider.get());
    injectSetFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectSetSessionRepository(UserChangeHandler instance,
      SessionRepository sessionRepository) {
    instance.setSessionRepository(sessionRepository);
  }

  public static void injectSetFinancesRepository(UserChangeHandler instance,
      FinancesRepository financesRepository) {
    instance.setFinancesRepository(financesRepository);
  }
}
