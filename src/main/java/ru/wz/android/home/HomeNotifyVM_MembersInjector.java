/*
 * Sets the notifyRepository and sessionRepository fields of a HomeNotifyVM for Dagger.
 * injectMembers takes one value from each stored provider and assigns it through the static
 * setters, notify repository first. The setters can also be called directly with ready values.
 * They write the fields directly, so those fields must be reachable from this package.
 */
package ru.wz.android.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.session.SessionRepository;

public final class HomeNotifyVM_MembersInjector implements MembersInjector<HomeNotifyVM> {
  private final Provider<NotifyRepository> notifyRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public HomeNotifyVM_MembersInjector(Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.notifyRepositoryProvider = notifyRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<HomeNotifyVM> create(
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new HomeNotifyVM_MembersInjector(notifyRepositoryProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeNotifyVM instance) {
    // Each injection calls get() again, so whether instances are shared depends on how the
    // providers are scoped.
    injectNotifyRepository(instance, notifyRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectNotifyRepository(HomeNotifyVM instance,
      NotifyRepository notifyRepository) {
    instance.notifyRepository = notifyRepository;
  }

  public static void injectSessionRepository(HomeNotifyVM instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
