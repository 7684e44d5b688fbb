/*
 * Declares the single entry point the dependency component calls to inject a SummaryFragment.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage;

public interface SummaryFragment_GeneratedInjector {
  void injectSummaryFragment(SummaryFragment summaryFragment);
}
