/*
 * Declares the hook through which Hilt injects dependencies into RulesTestFragment.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest;

public interface RulesTestFragment_GeneratedInjector {
  void injectRulesTestFragment(RulesTestFragment rulesTestFragment);
}
