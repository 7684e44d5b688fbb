/*
 * Adapts the delegate factory to the CandidatesListViewModel.Factory interface. A caller supplies
 * only an order ID and gets a view model whose other dependencies come from the delegate's
 * providers. The two static methods build identical providers and differ only in their declared
 * return type.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesList;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CandidatesListViewModel_Factory_Impl implements CandidatesListViewModel.Factory {
  private final CandidatesListViewModel_Factory delegateFactory;

  CandidatesListViewModel_Factory_Impl(CandidatesListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CandidatesListViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<CandidatesListViewModel.Factory> create(
      CandidatesListViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper object on every get().
    return InstanceFactory.create(new CandidatesListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CandidatesListViewModel.Factory> createFactoryProvider(
      CandidatesListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CandidatesListViewModel_Factory_Impl(delegateFactory));
  }
}
