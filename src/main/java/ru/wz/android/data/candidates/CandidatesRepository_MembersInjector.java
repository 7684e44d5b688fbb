/*
 * Wires a CandidatesRepository to networking and to two order repositories. create() builds an
 * injector holding three providers. injectMembers resolves them in order, network first, and
 * writes each result into the target through a static setter. Values come from get() on every
 * call, so repeated injection may hand over new or shared objects depending on each binding's
 * scope.
 */
package ru.wz.android.data.candidates;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.network.NetworkProvider;

public final class CandidatesRepository_MembersInjector
    implements MembersInjector<CandidatesRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  /**
   * Keeps the providers without resolving them, so dependencies are fetched only when a target is
   * injected.
   */
  public CandidatesRepository_MembersInjector(
      Provider<NetworkProvider> networkProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
  }

  public static MembersInjector<CandidatesRepository> create(
      Provider<NetworkProvider> networkProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider) {
    return new CandidatesRepository_MembersInjector(
      networkProvider, ordersRepositoryProvider, orderOperativesRepositoryProvider);
  }

  /**
   * Writes go in the order network, orders, order operatives; an exception from any provider
   * leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(CandidatesRepository instance) {
    injectNetworkProvider(instance, networkProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderOperativesRepository(instance, orderOperativesRepositoryProvider.get());
  }

  public static void injectNetworkProvider(CandidatesRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectOrdersRepository(CandidatesRepository instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  /**
   * Writes the field with no checks; a null instance throws NullPointerException.
   */
  public static void injectOrderOperativesRepository(CandidatesRepository instance,
      OrderOperativesRepository orderOperativesRepository) {
    instance.orderOperativesRepository = orderOperativesRepository;
  }
}
