/*
 * Declares the hook through which Hilt injects dependencies into RulesTestPageFragment.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages;

public interface RulesTestPageFragment_GeneratedInjector {
  void injectRulesTestPageFragment(RulesTestPageFragment rulesTestPageFragment);
}
