/*
 * Supplies a UserChangeHandler with a SessionRepository and a FinancesRepository through Dagger's
 * MembersInjector contract. Each repository is fetched from its own Provider when injectMembers
 * runs. Each is then handed to the matching setter on the handler, so any logic in those setters
 * runs during injection. The session setter always runs before the finances setter.
 */
package ru.wz.android.data.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class UserChangeHandler_MembersInjector implements MembersInjector<UserChangeHandler> {
  /**
   * Both dependencies are held as Providers, so neither is fetched until injectMembers is called.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public UserChangeHandler_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider,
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
    // The session repository is fetched and set first. If fetching or setting it throws, the
    // finances setter is never reached.
    injectSetSessionRepository(instance, sessionRepositoryProvider.get());
    // Fetched only after the session step has finished, so a failure here leaves the session
    // repository already set on the handler.
    injectSetFinancesRepository(instance, financesRepositoryProvider.get());
  }

  /**
   * Goes through the handler's setter instead of a field. Because it is static, it can be used
   * alone with a repository already in hand.
   */
  public static void injectSetSessionRepository(UserChangeHandler instance,
      SessionRepository sessionRepository) {
    instance.setSessionRepository(sessionRepository);
  }

  public static void injectSetFinancesRepository(UserChangeHandler instance,
      FinancesRepository financesRepository) {
    instance.setFinancesRepository(financesRepository);
  }
}
