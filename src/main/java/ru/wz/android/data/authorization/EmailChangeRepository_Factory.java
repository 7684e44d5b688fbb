/*
 * Produces EmailChangeRepository instances for Dagger with the network provider as the only input.
 * get resolves that provider and passes its value to newInstance, which calls the constructor.
 */
package ru.wz.android.data.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class EmailChangeRepository_Factory implements Factory<EmailChangeRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public EmailChangeRepository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  /**
   * A new repository comes back on every call, because nothing is cached in this factory.
   */
  @Override
  public EmailChangeRepository get() {
    return newInstance(networkProvider.get());
  }

  public static EmailChangeRepository_Factory create(Provider<NetworkProvider> networkProvider) {
    return new EmailChangeRepository_Factory(networkProvider);
  }

  public static EmailChangeRepository newInstance(NetworkProvider networkProvider) {
    return new EmailChangeRepository(networkProvider);
  }
}
