/*
 * Declares the one method through which a CandidatesHistoryChatsFragment receives injected
 * dependencies.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats;

public interface CandidatesHistoryChatsFragment_GeneratedInjector {
  void injectCandidatesHistoryChatsFragment(CandidatesHistoryChatsFragment candidatesHistoryChatsFragment);
}
