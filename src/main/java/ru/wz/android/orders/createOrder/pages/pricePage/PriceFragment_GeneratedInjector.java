/*
 * Declares the single entry point the dependency component calls to inject a PriceFragment.
 */
package ru.wz.android.orders.createOrder.pages.pricePage;

public interface PriceFragment_GeneratedInjector {
  void injectPriceFragment(PriceFragment priceFragment);
}
