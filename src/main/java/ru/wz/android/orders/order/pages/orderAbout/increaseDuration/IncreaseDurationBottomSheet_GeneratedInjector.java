/*
 * Declares the one method that fills the increase-duration bottom sheet's injected fields.
 */
package ru.wz.android.orders.order.pages.orderAbout.increaseDuration;

public interface IncreaseDurationBottomSheet_GeneratedInjector {
  void injectIncreaseDurationBottomSheet(IncreaseDurationBottomSheet increaseDurationBottomSheet);
}
