/*
 * Declares the one method that fills the increase-price bottom sheet's injected fields.
 */
package ru.wz.android.orders.order.pages.orderAbout.increasePrice;

public interface IncreasePriceBottomSheet_GeneratedInjector {
  void injectIncreasePriceBottomSheet(IncreasePriceBottomSheet increasePriceBottomSheet);
}
