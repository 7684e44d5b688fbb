/*
 * Injects a PushRepository into a NotificationReplyBroadcastReceiver that already exists, reading
 * it from a Dagger Provider held since construction.
 */
package ru.wz.android.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.push.PushRepository;

@SuppressWarnings("WeakerAccess")
public final class NotificationReplyBroadcastReceiver_MembersInjector implements MembersInjector<NotificationReplyBroadcastReceiver> {
  private final Provider<PushRepository> pushRepositoryProvider;

  public NotificationReplyBroadcastReceiver_MembersInjector(Provider<PushRepository> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<NotificationReplyBroadcastReceiver> create(Provider<PushRepository> pushRepositoryProvider) {
    return new NotificationReplyBroadcastReceiver_MembersInjector(pushRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationReplyBroadcastReceiver instance) {
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  /**
   * Usable on its own to set the field without a provider, just as injectMembers does after
   * calling get.
   */
  public static void injectPushRepository(NotificationReplyBroadcastReceiver instance,
      PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }
}
