/*
 * Declares one method through which an OrderExamplesDialog instance receives its injected
 * dependencies.
 */
package ru.wz.android.popups.orderExamples;

public interface OrderExamplesDialog_GeneratedInjector {
  void injectOrderExamplesDialog(OrderExamplesDialog fragment);
}
