/*
 * Sets the pushRepository field of an already constructed NotificationDismissBroadcastReceiver,
 * taking the value from a stored Dagger Provider each time injectMembers runs.
 */
package ru.wz.android.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.push.PushRepository;

@SuppressWarnings("WeakerAccess")
public final class NotificationDismissBroadcastReceiver_MembersInjector implements MembersInjector<NotificationDismissBroadcastReceiver> {
  private final Provider<PushRepository> pushRepositoryProvider;

  public NotificationDismissBroadcastReceiver_MembersInjector(Provider<PushRepository> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<NotificationDismissBroadcastReceiver> create(Provider<PushRepository> pushRepositoryProvider) {
    return new NotificationDismissBroadcastReceiver_MembersInjector(pushRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationDismissBroadcastReceiver instance) {
    // Provider.get runs on every call, so whether receivers share one PushRepository depends on
    // how that provider is scoped.
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  public static void injectPushRepository(NotificationDismissBroadcastReceiver instance,
      PushRepository pushRepository) {
    // A plain field write, so the receiver's field must stay non-private for this same-package
    // class to compile.
    instance.pushRepository = pushRepository;
  }
}
