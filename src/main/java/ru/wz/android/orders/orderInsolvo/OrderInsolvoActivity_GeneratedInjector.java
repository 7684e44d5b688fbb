package ru.wz.android.orders.orderInsolvo;

/**
 * Hilt uses this entry point to inject the fields of OrderInsolvoActivity.
 */
public interface OrderInsolvoActivity_GeneratedInjector {
  void injectOrderInsolvoActivity(OrderInsolvoActivity orderInsolvoActivity);
}
