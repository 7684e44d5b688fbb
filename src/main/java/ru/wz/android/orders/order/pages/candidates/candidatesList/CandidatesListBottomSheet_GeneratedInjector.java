/*
 * Lets the dependency graph inject fields into a CandidatesListBottomSheet instance.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesList;

public interface CandidatesListBottomSheet_GeneratedInjector {
  void injectCandidatesListBottomSheet(CandidatesListBottomSheet candidatesListBottomSheet);
}
