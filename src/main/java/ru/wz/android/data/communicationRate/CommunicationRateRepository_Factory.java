/*
 * Builds CommunicationRateRepository objects for Dagger injection: create stores a NetworkProvider
 * provider, and get() resolves it and hands the result to newInstance.
 */
package ru.wz.android.data.communicationRate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

@SuppressWarnings("unused")
public final class CommunicationRateRepository_Factory implements Factory<CommunicationRateRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public CommunicationRateRepository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public CommunicationRateRepository get() {
    // Nothing is cached here, so repeated get() calls construct separate repositories, each from
    // whatever networkProvider.get() returns at that moment.
    return newInstance(networkProvider.get());
  }

  public static CommunicationRateRepository_Factory create(Provider<NetworkProvider> networkProvider
  ) {
    return new CommunicationRateRepository_Factory(networkProvider);
  }

  public static CommunicationRateRepository newInstance(NetworkProvider networkProvider) {
    return new CommunicationRateRepository(networkProvider);
  }
}
