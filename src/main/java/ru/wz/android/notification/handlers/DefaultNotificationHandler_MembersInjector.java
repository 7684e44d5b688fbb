/*
 * Supplies an existing DefaultNotificationHandler with a NotificationBarProvider, obtained from a
 * Dagger Provider kept since construction and passed in on each injectMembers call.
 */
package ru.wz.android.notification.handlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.notification.NotificationBarProvider;

@SuppressWarnings("WeakerAccess")
public final class DefaultNotificationHandler_MembersInjector implements MembersInjector<DefaultNotificationHandler> {
  private final Provider<NotificationBarProvider> barProviderProvider;

  public DefaultNotificationHandler_MembersInjector(
      Provider<NotificationBarProvider> barProviderProvider) {
    this.barProviderProvider = barProviderProvider;
  }

  public static MembersInjector<DefaultNotificationHandler> create(
      Provider<NotificationBarProvider> barProviderProvider) {
    return new DefaultNotificationHandler_MembersInjector(barProviderProvider);
  }

  @Override
  public void injectMembers(DefaultNotificationHandler instance) {
    // Each call asks the provider again, so injecting the same handler twice calls setBarProvider
    // twice, possibly with different instances.
    injectSetBarProvider(instance, barProviderProvider.get());
  }

  public static void injectSetBarProvider(DefaultNotificationHandler instance,
      NotificationBarProvider barProvider) {
    // A setter call, so the handler decides how the value is stored.
    instance.setBarProvider(barProvider);
  }
}
