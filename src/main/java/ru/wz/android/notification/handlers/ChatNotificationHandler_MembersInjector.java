/*
 * Hands a NotificationBarProvider from a stored Dagger Provider to an existing
 * ChatNotificationHandler whenever injectMembers is called.
 */
package ru.wz.android.notification.handlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.notification.NotificationBarProvider;

@SuppressWarnings("WeakerAccess")
public final class ChatNotificationHandler_MembersInjector implements MembersInjector<ChatNotificationHandler> {
  private final Provider<NotificationBarProvider> barProviderProvider;

  public ChatNotificationHandler_MembersInjector(
      Provider<NotificationBarProvider> barProviderProvider) {
    this.barProviderProvider = barProviderProvider;
  }

  public static MembersInjector<ChatNotificationHandler> create(
      Provider<NotificationBarProvider> barProviderProvider) {
    return new ChatNotificationHandler_MembersInjector(barProviderProvider);
  }

  @Override
  public void injectMembers(ChatNotificationHandler instance) {
    // Goes through setBarProvider instead of a field, so any work done in that setter happens
    // during injection.
    injectSetBarProvider(instance, barProviderProvider.get());
  }

  /**
   * Named after the setter, not a field; a null value is passed on unchecked.
   */
  public static void injectSetBarProvider(ChatNotificationHandler instance,
      NotificationBarProvider barProvider) {
    instance.setBarProvider(barProvider);
  }
}
