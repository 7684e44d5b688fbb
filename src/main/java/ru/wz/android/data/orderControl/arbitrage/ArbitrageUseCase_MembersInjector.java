/*
 * Supplies an ArbitrageUseCase with an OrderControlRepository and a NetworkProvider, each drawn
 * from its own Provider when injectMembers runs. Holding Providers rather than values defers every
 * lookup until injection. The static setters let a caller set either field alone on an existing
 * instance.
 */
package ru.wz.android.data.orderControl.arbitrage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.network.NetworkProvider;

public final class ArbitrageUseCase_MembersInjector implements MembersInjector<ArbitrageUseCase> {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<NetworkProvider> networkProvider;

  public ArbitrageUseCase_MembersInjector(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<ArbitrageUseCase> create(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    return new ArbitrageUseCase_MembersInjector(orderControlRepositoryProvider, networkProvider);
  }

  @Override
  public void injectMembers(ArbitrageUseCase instance) {
    // The repository is set first, then the network provider. If the first get() throws, both
    // fields are left unset.
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectOrderControlRepository(ArbitrageUseCase instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }

  public static void injectNetworkProvider(ArbitrageUseCase instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
