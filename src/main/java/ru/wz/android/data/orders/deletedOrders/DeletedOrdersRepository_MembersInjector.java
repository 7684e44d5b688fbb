/*
 * Sets the networkProvider field of a DeletedOrdersRepository. The stored provider is asked for a
 * value only when injectMembers runs, and that value is written directly onto the instance.
 */
package ru.wz.android.data.orders.deletedOrders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class DeletedOrdersRepository_MembersInjector implements MembersInjector<DeletedOrdersRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public DeletedOrdersRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<DeletedOrdersRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new DeletedOrdersRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(DeletedOrdersRepository instance) {
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * There is no null check, so a null value is stored as given.
   */
  public static void injectNetworkProvider(DeletedOrdersRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
