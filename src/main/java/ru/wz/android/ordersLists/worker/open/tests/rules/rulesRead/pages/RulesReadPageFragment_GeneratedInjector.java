/*
 * Declares the hook through which Hilt injects dependencies into RulesReadPageFragment.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages;

public interface RulesReadPageFragment_GeneratedInjector {
  void injectRulesReadPageFragment(RulesReadPageFragment rulesReadPageFragment);
}
