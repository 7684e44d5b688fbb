/*
 * Declares the method a component calls to fill an OrderNewAboutFragment's injected fields.
 */
package ru.wz.android.orders.ordernew.about;

public interface OrderNewAboutFragment_GeneratedInjector {
  void injectOrderNewAboutFragment(OrderNewAboutFragment orderNewAboutFragment);
}
