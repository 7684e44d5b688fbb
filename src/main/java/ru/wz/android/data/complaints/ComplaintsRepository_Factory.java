/*
 * Builds ComplaintsRepository objects for Dagger injection from a provider of NetworkProvider,
 * through either the instance get() or the static newInstance.
 */
package ru.wz.android.data.complaints;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

@SuppressWarnings("unused")
public final class ComplaintsRepository_Factory implements Factory<ComplaintsRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public ComplaintsRepository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public ComplaintsRepository get() {
    // The dependency is not resolved until this call, and every call constructs a fresh
    // repository.
    return newInstance(networkProvider.get());
  }

  public static ComplaintsRepository_Factory create(Provider<NetworkProvider> networkProvider) {
    return new ComplaintsRepository_Factory(networkProvider);
  }

  public static ComplaintsRepository newInstance(NetworkProvider networkProvider) {
    return new ComplaintsRepository(networkProvider);
  }
}
