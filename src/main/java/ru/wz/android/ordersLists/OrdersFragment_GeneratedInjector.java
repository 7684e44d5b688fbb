/*
 * Declares one method through which an implementing component injects an OrdersFragment's
 * dependencies.
 */
package ru.wz.android.ordersLists;

public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
