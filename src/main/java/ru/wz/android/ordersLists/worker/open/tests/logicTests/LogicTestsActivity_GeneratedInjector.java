/*
 * Lets a Hilt component inject dependencies into a LogicTestsActivity through one method.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests;

public interface LogicTestsActivity_GeneratedInjector {
  void injectLogicTestsActivity(LogicTestsActivity logicTestsActivity);
}
