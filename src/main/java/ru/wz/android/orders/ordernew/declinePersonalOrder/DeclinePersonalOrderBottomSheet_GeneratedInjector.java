/*
 * Declares one method that takes a DeclinePersonalOrderBottomSheet, so an implementing component
 * can inject that sheet's dependencies.
 */
package ru.wz.android.orders.ordernew.declinePersonalOrder;

public interface DeclinePersonalOrderBottomSheet_GeneratedInjector {
  void injectDeclinePersonalOrderBottomSheet(
      DeclinePersonalOrderBottomSheet declinePersonalOrderBottomSheet);
}
