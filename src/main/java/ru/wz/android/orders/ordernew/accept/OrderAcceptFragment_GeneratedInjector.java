/*
 * Declares the method a component calls to fill an OrderAcceptFragment's injected fields.
 */
package ru.wz.android.orders.ordernew.accept;

public interface OrderAcceptFragment_GeneratedInjector {
  void injectOrderAcceptFragment(OrderAcceptFragment orderAcceptFragment);
}
