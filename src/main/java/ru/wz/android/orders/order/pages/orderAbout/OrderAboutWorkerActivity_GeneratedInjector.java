/*
 * Lets the dependency graph inject fields into an OrderAboutWorkerActivity instance.
 */
package ru.wz.android.orders.order.pages.orderAbout;

public interface OrderAboutWorkerActivity_GeneratedInjector {
  void injectOrderAboutWorkerActivity(OrderAboutWorkerActivity orderAboutWorkerActivity);
}
