/*
 * Declares the one method through which EmployerDraftFragment receives its injected dependencies.
 */
package ru.wz.android.ordersLists.employer.draft;

public interface EmployerDraftFragment_GeneratedInjector {
  void injectEmployerDraftFragment(EmployerDraftFragment fragment);
}
