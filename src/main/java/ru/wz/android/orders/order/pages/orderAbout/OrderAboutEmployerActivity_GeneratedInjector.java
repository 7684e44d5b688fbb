/*
 * Lets the dependency graph inject fields into an OrderAboutEmployerActivity instance.
 */
package ru.wz.android.orders.order.pages.orderAbout;

public interface OrderAboutEmployerActivity_GeneratedInjector {
  void injectOrderAboutEmployerActivity(OrderAboutEmployerActivity orderAboutEmployerActivity);
}
