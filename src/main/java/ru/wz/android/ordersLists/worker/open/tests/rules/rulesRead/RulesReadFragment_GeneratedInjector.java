/*
 * Single hook through which a RulesReadFragment instance receives its injected members.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead;

public interface RulesReadFragment_GeneratedInjector {
  void injectRulesReadFragment(RulesReadFragment rulesReadFragment);
}
