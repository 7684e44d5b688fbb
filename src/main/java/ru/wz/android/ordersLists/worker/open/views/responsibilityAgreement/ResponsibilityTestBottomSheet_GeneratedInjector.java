/*
 * Declares one method through which a ResponsibilityTestBottomSheet instance receives its injected
 * dependencies.
 */
package ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement;

public interface ResponsibilityTestBottomSheet_GeneratedInjector {
  void injectResponsibilityTestBottomSheet(ResponsibilityTestBottomSheet responsibilityTestBottomSheet);
}
