/*
 * Single method through which a DepositMethodsBottomSheet receives its injected dependencies.
 */
package ru.wz.android.finances.refill.depositMethods;

public interface DepositMethodsBottomSheet_GeneratedInjector {
  void injectDepositMethodsBottomSheet(DepositMethodsBottomSheet depositMethodsBottomSheet);
}
