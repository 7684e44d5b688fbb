/*
 * Declares the one method that injects dependencies into a CreateOrderActivity instance.
 */
package ru.wz.android.orders.createOrder;

public interface CreateOrderActivity_GeneratedInjector {
  void injectCreateOrderActivity(CreateOrderActivity createOrderActivity);
}
