/*
 * Declares the one method through which EmployerCurrentFragment receives its injected
 * dependencies.
 */
package ru.wz.android.ordersLists.employer.current;

public interface EmployerCurrentFragment_GeneratedInjector {
  void injectEmployerCurrentFragment(EmployerCurrentFragment fragment);
}
