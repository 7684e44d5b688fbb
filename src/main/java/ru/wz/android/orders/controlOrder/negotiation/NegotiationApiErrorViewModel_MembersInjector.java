/*
 * Assigns an OrderControlRepository to the orderControlRepository field of a
 * NegotiationApiErrorViewModel built elsewhere, following Dagger's MembersInjector contract. The
 * constructor or create saves a single provider. Each injectMembers call fetches a fresh result
 * from it and passes that to the static setter, which can also be invoked on its own.
 */
package ru.wz.android.orders.controlOrder.negotiation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;

public final class NegotiationApiErrorViewModel_MembersInjector implements MembersInjector<NegotiationApiErrorViewModel> {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public NegotiationApiErrorViewModel_MembersInjector(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  public static MembersInjector<NegotiationApiErrorViewModel> create(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new NegotiationApiErrorViewModel_MembersInjector(orderControlRepositoryProvider);
  }

  @Override
  public void injectMembers(NegotiationApiErrorViewModel instance) {
    // Whether successive calls receive the same repository depends on the provider's binding; this
    // code just stores whatever get() returns.
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
  }

  public static void injectOrderControlRepository(NegotiationApiErrorViewModel instance,
      OrderControlRepository orderControlRepository) {
    // Field assignment with no checks: null is stored as given, and a null instance raises
    // NullPointerException.
    instance.orderControlRepository = orderControlRepository;
  }
}
