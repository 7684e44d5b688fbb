/*
 * Gives an existing NotificationReadBroadcastReceiver its PushRepository: the constructor or
 * create stores a Dagger Provider, and injectMembers asks it for a value and forwards it to
 * injectPushRepository.
 */
package ru.wz.android.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.push.PushRepository;

@SuppressWarnings("WeakerAccess")
public final class NotificationReadBroadcastReceiver_MembersInjector implements MembersInjector<NotificationReadBroadcastReceiver> {
  private final Provider<PushRepository> pushRepositoryProvider;

  public NotificationReadBroadcastReceiver_MembersInjector(Provider<PushRepository> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<NotificationReadBroadcastReceiver> create(Provider<PushRepository> pushRepositoryProvider) {
    return new NotificationReadBroadcastReceiver_MembersInjector(pushRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationReadBroadcastReceiver instance) {
    // A fresh get per injection; a null from the provider is written as is, with no check here.
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  public static void injectPushRepository(NotificationReadBroadcastReceiver instance,
      PushRepository pushRepository) {
    // Writes straight into a field the receiver declares with package or wider access.
    instance.pushRepository = pushRepository;
  }
}
