/*
 * Sets a PushListenerService's pushRepository field, taking a value from the provider on each
 * injectMembers call; injectPushRepository assigns a given instance directly without a provider.
 */
package ru.wz.android.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.push.PushRepository;

public final class PushListenerService_MembersInjector implements MembersInjector<PushListenerService> {
  private final Provider<PushRepository> pushRepositoryProvider;

  public PushListenerService_MembersInjector(
      Provider<PushRepository> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<PushListenerService> create(
      Provider<PushRepository> pushRepositoryProvider) {
    return new PushListenerService_MembersInjector(pushRepositoryProvider);
  }

  @Override
  public void injectMembers(PushListenerService instance) {
    // Whether repeated calls share one repository depends on how the provider is scoped.
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  public static void injectPushRepository(PushListenerService instance,
      PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }
}
