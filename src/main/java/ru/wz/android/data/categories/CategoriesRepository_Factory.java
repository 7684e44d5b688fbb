/*
 * Builds CategoriesRepository objects around a NetworkProvider for Dagger injection, with create
 * wrapping a provider in this factory and get() or newInstance producing the repository.
 */
package ru.wz.android.data.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

@SuppressWarnings("unused")
public final class CategoriesRepository_Factory implements Factory<CategoriesRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public CategoriesRepository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public CategoriesRepository get() {
    // The provider is resolved on every call and nothing is cached, so each get() yields a new
    // repository.
    return newInstance(networkProvider.get());
  }

  public static CategoriesRepository_Factory create(Provider<NetworkProvider> networkProvider) {
    return new CategoriesRepository_Factory(networkProvider);
  }

  public static CategoriesRepository newInstance(NetworkProvider networkProvider) {
    return new CategoriesRepository(networkProvider);
  }
}
