/*
 * Declares the single entry point the dependency component calls to inject an OptionsFragment.
 */
package ru.wz.android.orders.createOrder.pages.optionsPage;

public interface OptionsFragment_GeneratedInjector {
  void injectOptionsFragment(OptionsFragment optionsFragment);
}
