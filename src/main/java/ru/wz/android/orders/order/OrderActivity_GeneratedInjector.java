/*
 * Declares the entry point that injects members into an OrderActivity.
 */
package ru.wz.android.orders.order;

public interface OrderActivity_GeneratedInjector {
  void injectOrderActivity(OrderActivity orderActivity);
}
