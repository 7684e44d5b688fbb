/*
 * Declares the one method that injects dependencies into an OptionsLackMoneyPayBottomSheet
 * instance.
 */
package ru.wz.android.orders.createOrder.lackMoney;

public interface OptionsLackMoneyPayBottomSheet_GeneratedInjector {
  void injectOptionsLackMoneyPayBottomSheet(
      OptionsLackMoneyPayBottomSheet optionsLackMoneyPayBottomSheet);
}
