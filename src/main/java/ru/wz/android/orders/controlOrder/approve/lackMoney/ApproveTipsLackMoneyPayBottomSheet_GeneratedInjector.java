/*
 * Declares the single method through which Hilt injects dependencies into an
 * ApproveTipsLackMoneyPayBottomSheet instance.
 */
package ru.wz.android.orders.controlOrder.approve.lackMoney;

public interface ApproveTipsLackMoneyPayBottomSheet_GeneratedInjector {
  void injectApproveTipsLackMoneyPayBottomSheet(
      ApproveTipsLackMoneyPayBottomSheet approveTipsLackMoneyPayBottomSheet);
}
