/*
 * Lets a Hilt component inject dependencies into a LogicTestsFriendsProgramDialog through its
 * single inject method.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog;

public interface LogicTestsFriendsProgramDialog_GeneratedInjector {
  void injectLogicTestsFriendsProgramDialog(
      LogicTestsFriendsProgramDialog logicTestsFriendsProgramDialog);
}
