/*
 * Declares the hook Hilt calls to inject OrderComplainBottomSheet's dependencies.
 */
package ru.wz.android.orders.ordernew.complain;

public interface OrderComplainBottomSheet_GeneratedInjector {
  void injectOrderComplainBottomSheet(OrderComplainBottomSheet orderComplainBottomSheet);
}
