/*
 * Fills CreateOrderRepository's networkProvider and filesProvider fields from two Provider
 * instances. It is obtained through create and run through injectMembers.
 */
package ru.wz.android.data.createOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.network.NetworkProvider;

public final class CreateOrderRepository_MembersInjector implements MembersInjector<CreateOrderRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<FilesProvider> filesProvider;

  public CreateOrderRepository_MembersInjector(
      Provider<NetworkProvider> networkProvider, Provider<FilesProvider> filesProvider) {
    this.networkProvider = networkProvider;
    this.filesProvider = filesProvider;
  }

  public static MembersInjector<CreateOrderRepository> create(
      Provider<NetworkProvider> networkProvider, Provider<FilesProvider> filesProvider) {
    return new CreateOrderRepository_MembersInjector(networkProvider, filesProvider);
  }

  @Override
  public void injectMembers(CreateOrderRepository instance) {
    // Each Provider is asked at every injection, so the component's scoping decides whether
    // instances are shared.
    injectNetworkProvider(instance, networkProvider.get());
    injectFilesProvider(instance, filesProvider.get());
  }

  /**
   * Static setters let callers assign a field without building an injector. The target fields must
   * be accessible from this package.
   */
  public static void injectNetworkProvider(
      CreateOrderRepository instance, NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectFilesProvider(
      CreateOrderRepository instance, FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }
}
