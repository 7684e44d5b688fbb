/*
 * Declares the method through which DurationFragment receives its injected dependencies.
 */
package ru.wz.android.orders.createOrder.pages.durationPage;

public interface DurationFragment_GeneratedInjector {
  void injectDurationFragment(DurationFragment durationFragment);
}
