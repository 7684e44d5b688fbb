/*
 * Adapts NoCandidatesStubViewModel_Factory to the NoCandidatesStubViewModel.Factory interface,
 * forwarding each create(orderId) call to the delegate's get. Both static methods wrap one new
 * adapter in an InstanceFactory, so every get on the returned provider yields that same adapter.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NoCandidatesStubViewModel_Factory_Impl implements NoCandidatesStubViewModel.Factory {
  private final NoCandidatesStubViewModel_Factory delegateFactory;

  NoCandidatesStubViewModel_Factory_Impl(NoCandidatesStubViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NoCandidatesStubViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<NoCandidatesStubViewModel.Factory> create(
      NoCandidatesStubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NoCandidatesStubViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<NoCandidatesStubViewModel.Factory> createFactoryProvider(
      NoCandidatesStubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NoCandidatesStubViewModel_Factory_Impl(delegateFactory));
  }
}
