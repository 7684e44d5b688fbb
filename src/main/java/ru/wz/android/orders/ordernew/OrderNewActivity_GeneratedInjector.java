/*
 * Declares the single method through which OrderNewActivity receives its injected dependencies.
 */
package ru.wz.android.orders.ordernew;

public interface OrderNewActivity_GeneratedInjector {
  void injectOrderNewActivity(OrderNewActivity orderNewActivity);
}
