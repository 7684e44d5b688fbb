/*
 * Implements CandidatesChatsViewModel.Factory by passing orderId and initialCandidateId unchanged
 * to the stored delegate's get(), so callers only supply the two runtime values.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CandidatesChatsViewModel_Factory_Impl implements CandidatesChatsViewModel.Factory {
  private final CandidatesChatsViewModel_Factory delegateFactory;

  CandidatesChatsViewModel_Factory_Impl(CandidatesChatsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CandidatesChatsViewModel create(int orderId, Integer initialCandidateId) {
    return delegateFactory.get(orderId, initialCandidateId);
  }

  /**
   * Each call builds a new adapter and wraps it in an InstanceFactory, whose get() always returns
   * that same adapter; createFactoryProvider differs only in its declared Provider type.
   */
  public static Provider<CandidatesChatsViewModel.Factory> create(
      CandidatesChatsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CandidatesChatsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CandidatesChatsViewModel.Factory> createFactoryProvider(
      CandidatesChatsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CandidatesChatsViewModel_Factory_Impl(delegateFactory));
  }
}
