/*
 * Creates HomeNotifyViewModel instances from a NotifyRepository and a SessionRepository. get()
 * resolves both providers, the notify one first, and passes them to newInstance, which calls the
 * constructor.
 */
package ru.wz.android.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.session.SessionRepository;

public final class HomeNotifyViewModel_Factory implements Factory<HomeNotifyViewModel> {
  private final Provider<NotifyRepository> notifyRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public HomeNotifyViewModel_Factory(Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.notifyRepositoryProvider = notifyRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public HomeNotifyViewModel get() {
    // Both providers are queried on every call, and a new ViewModel is returned each time.
    return newInstance(notifyRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static HomeNotifyViewModel_Factory create(
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new HomeNotifyViewModel_Factory(notifyRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers; the caller supplies both repositories in
   * constructor order, and they are passed through without checks.
   */
  public static HomeNotifyViewModel newInstance(NotifyRepository notifyRepository,
      SessionRepository sessionRepository) {
    return new HomeNotifyViewModel(notifyRepository, sessionRepository);
  }
}
