/*
 * Creates CandidatesHistoryChatsViewModel from an order id and an initial candidate id given by
 * the caller, plus a CandidatesHistoryUseCase. The use-case provider is stored, and get queries it
 * once for each view model it builds.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats;

import javax.inject.Provider;

import ru.wz.android.data.candidates.CandidatesHistoryUseCase;

public final class CandidatesHistoryChatsViewModel_Factory {
  private final Provider<CandidatesHistoryUseCase> candidatesHistoryUseCaseProvider;

  public CandidatesHistoryChatsViewModel_Factory(
      Provider<CandidatesHistoryUseCase> candidatesHistoryUseCaseProvider) {
    this.candidatesHistoryUseCaseProvider = candidatesHistoryUseCaseProvider;
  }

  /**
   * initialCandidateId is a boxed Integer, so null passes through unchanged; get(7, null) builds a
   * view model for order 7 with a null initial candidate id.
   */
  public CandidatesHistoryChatsViewModel get(int orderId, Integer initialCandidateId) {
    return newInstance(orderId, initialCandidateId, candidatesHistoryUseCaseProvider.get());
  }

  public static CandidatesHistoryChatsViewModel_Factory create(
      Provider<CandidatesHistoryUseCase> candidatesHistoryUseCaseProvider) {
    return new CandidatesHistoryChatsViewModel_Factory(candidatesHistoryUseCaseProvider);
  }

  public static CandidatesHistoryChatsViewModel newInstance(int orderId, Integer initialCandidateId,
      CandidatesHistoryUseCase candidatesHistoryUseCase) {
    return new CandidatesHistoryChatsViewModel(orderId, initialCandidateId, candidatesHistoryUseCase);
  }
}
