/*
 * Declares the entry point that fills a CandidatesChatsFragment's injected members.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats;

public interface CandidatesChatsFragment_GeneratedInjector {
  void injectCandidatesChatsFragment(CandidatesChatsFragment candidatesChatsFragment);
}
