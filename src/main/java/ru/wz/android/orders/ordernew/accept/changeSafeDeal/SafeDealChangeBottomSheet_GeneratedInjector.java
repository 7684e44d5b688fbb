/*
 * Declares the method a component calls to fill a SafeDealChangeBottomSheet's injected fields.
 */
package ru.wz.android.orders.ordernew.accept.changeSafeDeal;

public interface SafeDealChangeBottomSheet_GeneratedInjector {
  void injectSafeDealChangeBottomSheet(SafeDealChangeBottomSheet safeDealChangeBottomSheet);
}
