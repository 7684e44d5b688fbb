/*
 * Builds EnglishTasksRepository objects for Dagger injection, and the factory holds only a
 * provider of NetworkProvider that it resolves lazily.
 */
package ru.wz.android.data.englishTasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

@SuppressWarnings("unused")
public final class EnglishTasksRepository_Factory implements Factory<EnglishTasksRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public EnglishTasksRepository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public EnglishTasksRepository get() {
    // Each call resolves networkProvider and constructs a separate repository; newInstance can be
    // called directly when a NetworkProvider is already at hand.
    return newInstance(networkProvider.get());
  }

  public static EnglishTasksRepository_Factory create(Provider<NetworkProvider> networkProvider) {
    return new EnglishTasksRepository_Factory(networkProvider);
  }

  public static EnglishTasksRepository newInstance(NetworkProvider networkProvider) {
    return new EnglishTasksRepository(networkProvider);
  }
}
