/*
 * Single hook through which a RulesActivity instance receives its injected members.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules;

public interface RulesActivity_GeneratedInjector {
  void injectRulesActivity(RulesActivity rulesActivity);
}
