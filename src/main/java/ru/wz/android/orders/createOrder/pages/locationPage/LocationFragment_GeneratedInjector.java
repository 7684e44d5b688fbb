/*
 * Declares the method through which LocationFragment receives its injected dependencies.
 */
package ru.wz.android.orders.createOrder.pages.locationPage;

public interface LocationFragment_GeneratedInjector {
  void injectLocationFragment(LocationFragment locationFragment);
}
