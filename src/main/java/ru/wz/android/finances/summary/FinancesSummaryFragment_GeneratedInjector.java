/*
 * Declares the method Hilt's components use to inject dependencies into a FinancesSummaryFragment.
 */
package ru.wz.android.finances.summary;

public interface FinancesSummaryFragment_GeneratedInjector {
  void injectFinancesSummaryFragment(FinancesSummaryFragment financesSummaryFragment);
}
