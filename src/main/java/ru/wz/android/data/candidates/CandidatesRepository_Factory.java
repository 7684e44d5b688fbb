/*
 * Builds CandidatesRepository for Dagger from the network provider and the orders and
 * order-operatives repositories. The three providers are captured once and stored in final fields.
 * get resolves each of them in turn and forwards the values to newInstance, which calls the
 * constructor.
 */
package ru.wz.android.data.candidates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.network.NetworkProvider;

public final class CandidatesRepository_Factory implements Factory<CandidatesRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  /**
   * Only references are stored here; no provider is called until get runs.
   */
  public CandidatesRepository_Factory(Provider<NetworkProvider> networkProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
  }

  /**
   * Resolution order is network, then orders, then order operatives. A failure in one stops the
   * rest, and no repository is returned.
   */
  @Override
  public CandidatesRepository get() {
    return newInstance(networkProvider.get(), ordersRepositoryProvider.get(), orderOperativesRepositoryProvider.get());
  }

  public static CandidatesRepository_Factory create(Provider<NetworkProvider> networkProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider) {
    return new CandidatesRepository_Factory(networkProvider, ordersRepositoryProvider, orderOperativesRepositoryProvider);
  }

  /**
   * Callers that already hold all three dependencies can build the repository directly, without
   * providers.
   */
  public static CandidatesRepository newInstance(NetworkProvider networkProvider,
      OrdersRepository ordersRepository, OrderOperativesRepository orderOperativesRepository) {
    return new CandidatesRepository(networkProvider, ordersRepository, orderOperativesRepository);
  }
}
