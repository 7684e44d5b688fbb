/*
 * Supplies a NotificationListChangedHandler with a NotifyRepository using Dagger's MembersInjector
 * contract. The repository comes from a Provider only at injection time. It is passed to
 * setNotifyRepository rather than written to a field, so that setter's logic runs during
 * injection.
 */
package ru.wz.android.data.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.NotifyRepository;

public final class NotificationListChangedHandler_MembersInjector implements MembersInjector<NotificationListChangedHandler> {
  private final Provider<NotifyRepository> notifyRepositoryProvider;

  public NotificationListChangedHandler_MembersInjector(
      Provider<NotifyRepository> notifyRepositoryProvider) {
    this.notifyRepositoryProvider = notifyRepositoryProvider;
  }

  public static MembersInjector<NotificationListChangedHandler> create(
      Provider<NotifyRepository> notifyRepositoryProvider) {
    return new NotificationListChangedHandler_MembersInjector(notifyRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationListChangedHandler instance) {
    // Fetches from the Provider on every call; this injector keeps no value of its own.
    injectSetNotifyRepository(instance, notifyRepositoryProvider.get());
  }

  /**
   * Static, so a repository already in hand can be applied without the Provider. The handler's
   * setter controls storage.
   */
  public static void injectSetNotifyRepository(NotificationListChangedHandler instance,
      NotifyRepository notifyRepository) {
    instance.setNotifyRepository(notifyRepository);
  }
}
