/*
 * Supplies ChatsRepository objects for Dagger. get() pulls a NetworkProvider from the stored
 * provider and passes it to newInstance, which calls the constructor. Nothing is retained, so each
 * get() builds a new repository.
 */
package ru.wz.android.data.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class ChatsRepository_Factory implements Factory<ChatsRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public ChatsRepository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public ChatsRepository get() {
    return newInstance(networkProvider.get());
  }

  public static ChatsRepository_Factory create(Provider<NetworkProvider> networkProvider) {
    return new ChatsRepository_Factory(networkProvider);
  }

  public static ChatsRepository newInstance(NetworkProvider networkProvider) {
    return new ChatsRepository(networkProvider);
  }
}
