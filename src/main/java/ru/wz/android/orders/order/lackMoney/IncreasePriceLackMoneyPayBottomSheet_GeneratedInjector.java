/*
 * Declares the entry point that fills the injected members of an
 * IncreasePriceLackMoneyPayBottomSheet instance.
 */
package ru.wz.android.orders.order.lackMoney;

public interface IncreasePriceLackMoneyPayBottomSheet_GeneratedInjector {
  void injectIncreasePriceLackMoneyPayBottomSheet(
      IncreasePriceLackMoneyPayBottomSheet increasePriceLackMoneyPayBottomSheet);
}
