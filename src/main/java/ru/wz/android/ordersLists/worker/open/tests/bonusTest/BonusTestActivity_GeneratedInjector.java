/*
 * Lets a Hilt component inject dependencies into a BonusTestActivity through one method.
 */
package ru.wz.android.ordersLists.worker.open.tests.bonusTest;

public interface BonusTestActivity_GeneratedInjector {
  void injectBonusTestActivity(BonusTestActivity bonusTestActivity);
}
