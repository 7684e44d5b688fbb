/*
 * Assigns a NetworkProvider to an OrderOperativesRepository instance after it has been
 * constructed, taking the value from a javax.inject Provider that was stored when the injector was
 * created.
 */
package ru.wz.android.data.orders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class OrderOperativesRepository_MembersInjector implements MembersInjector<OrderOperativesRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public OrderOperativesRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<OrderOperativesRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new OrderOperativesRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(OrderOperativesRepository instance) {
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectNetworkProvider(OrderOperativesRepository instance,
      NetworkProvider networkProvider) {
    // A plain field write: nothing is checked, and a null passed here is stored as is.
    instance.networkProvider = networkProvider;
  }
}
