/*
 * Supplies MassOrdersRepository objects for Dagger. get() resolves the NetworkProvider through the
 * stored provider and passes it to newInstance, which calls the constructor. Nothing is cached, so
 * each get() call yields a separate repository.
 */
package ru.wz.android.data.massOrders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class MassOrdersRepository_Factory implements Factory<MassOrdersRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public MassOrdersRepository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public MassOrdersRepository get() {
    return newInstance(networkProvider.get());
  }

  public static MassOrdersRepository_Factory create(Provider<NetworkProvider> networkProvider) {
    return new MassOrdersRepository_Factory(networkProvider);
  }

  public static MassOrdersRepository newInstance(NetworkProvider networkProvider) {
    return new MassOrdersRepository(networkProvider);
  }
}
