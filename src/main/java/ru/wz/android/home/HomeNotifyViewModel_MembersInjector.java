/*
 * Fills the NotifyRepository and SessionRepository fields of a HomeNotifyViewModel under Dagger's
 * MembersInjector contract, querying each stored provider once per injectMembers call.
 */
package ru.wz.android.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.session.SessionRepository;

public final class HomeNotifyViewModel_MembersInjector implements MembersInjector<HomeNotifyViewModel> {
  private final Provider<NotifyRepository> notifyRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the injector does not create either
   * repository.
   */
  public HomeNotifyViewModel_MembersInjector(
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.notifyRepositoryProvider = notifyRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<HomeNotifyViewModel> create(
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new HomeNotifyViewModel_MembersInjector(notifyRepositoryProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeNotifyViewModel instance) {
    // The notify field is assigned before the session field. A failure in the first get leaves
    // both fields untouched, and a failure in the second leaves only the notify field set.
    injectNotifyRepository(instance, notifyRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectNotifyRepository(HomeNotifyViewModel instance,
      NotifyRepository notifyRepository) {
    instance.notifyRepository = notifyRepository;
  }

  public static void injectSessionRepository(HomeNotifyViewModel instance,
      SessionRepository sessionRepository) {
    // Replaces any earlier value and makes no null check.
    instance.sessionRepository = sessionRepository;
  }
}
