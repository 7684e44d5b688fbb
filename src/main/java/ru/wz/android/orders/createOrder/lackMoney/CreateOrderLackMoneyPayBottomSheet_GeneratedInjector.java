/*
 * Declares the one method that injects dependencies into a CreateOrderLackMoneyPayBottomSheet
 * instance.
 */
package ru.wz.android.orders.createOrder.lackMoney;

public interface CreateOrderLackMoneyPayBottomSheet_GeneratedInjector {
  void injectCreateOrderLackMoneyPayBottomSheet(
      CreateOrderLackMoneyPayBottomSheet createOrderLackMoneyPayBottomSheet);
}
