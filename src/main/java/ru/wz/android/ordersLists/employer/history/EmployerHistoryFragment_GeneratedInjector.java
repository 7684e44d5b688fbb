/*
 * Declares the one method through which EmployerHistoryFragment receives its injected
 * dependencies.
 */
package ru.wz.android.ordersLists.employer.history;

public interface EmployerHistoryFragment_GeneratedInjector {
  void injectEmployerHistoryFragment(EmployerHistoryFragment fragment);
}
