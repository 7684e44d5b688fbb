/*
 * Gives an EmailChangeRepository its single network dependency. The provider kept by the
 * constructor is asked for a value on each injectMembers call, and the result is assigned to the
 * target's field.
 */
package ru.wz.android.data.authorization;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class EmailChangeRepository_MembersInjector
    implements MembersInjector<EmailChangeRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public EmailChangeRepository_MembersInjector(
      Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<EmailChangeRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new EmailChangeRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(EmailChangeRepository instance) {
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * Can be called on its own to set the field without an injector; a null instance throws
   * NullPointerException.
   */
  public static void injectNetworkProvider(EmailChangeRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
