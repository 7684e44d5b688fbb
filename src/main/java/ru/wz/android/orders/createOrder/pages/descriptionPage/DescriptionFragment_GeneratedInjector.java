/*
 * Declares the method through which DescriptionFragment receives its injected dependencies.
 */
package ru.wz.android.orders.createOrder.pages.descriptionPage;

public interface DescriptionFragment_GeneratedInjector {
  void injectDescriptionFragment(DescriptionFragment descriptionFragment);
}
