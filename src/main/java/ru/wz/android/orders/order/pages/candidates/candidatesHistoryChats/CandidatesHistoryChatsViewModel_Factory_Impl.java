/*
 * Implements CandidatesHistoryChatsViewModel.Factory by forwarding create(orderId,
 * initialCandidateId) unchanged to the delegate factory's get. The static create and
 * createFactoryProvider both wrap one new adapter in an InstanceFactory and differ only in the
 * declared Provider type.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CandidatesHistoryChatsViewModel_Factory_Impl implements CandidatesHistoryChatsViewModel.Factory {
  private final CandidatesHistoryChatsViewModel_Factory delegateFactory;

  CandidatesHistoryChatsViewModel_Factory_Impl(
      CandidatesHistoryChatsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * No checks are made here, so a null initialCandidateId reaches the view model as is, and both
   * ids keep their order.
   */
  @Override
  public CandidatesHistoryChatsViewModel create(int orderId, Integer initialCandidateId) {
    return delegateFactory.get(orderId, initialCandidateId);
  }

  public static Provider<CandidatesHistoryChatsViewModel.Factory> create(
      CandidatesHistoryChatsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CandidatesHistoryChatsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CandidatesHistoryChatsViewModel.Factory> createFactoryProvider(
      CandidatesHistoryChatsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CandidatesHistoryChatsViewModel_Factory_Impl(delegateFactory));
  }
}
