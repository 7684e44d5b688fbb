/*
 * Builds CitiesRepository objects around a NetworkProvider for Dagger injection, with create
 * making the factory from a provider.
 */
package ru.wz.android.data.cities;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

@SuppressWarnings("unused")
public final class CitiesRepository_Factory implements Factory<CitiesRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public CitiesRepository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public CitiesRepository get() {
    // Each call resolves networkProvider afresh and constructs a new repository, because the
    // factory itself keeps no instance.
    return newInstance(networkProvider.get());
  }

  public static CitiesRepository_Factory create(Provider<NetworkProvider> networkProvider) {
    return new CitiesRepository_Factory(networkProvider);
  }

  public static CitiesRepository newInstance(NetworkProvider networkProvider) {
    return new CitiesRepository(networkProvider);
  }
}
