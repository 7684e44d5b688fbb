/*
 * Declares a single method that performs member injection into a given FinancesFragment instance.
 */
package ru.wz.android.finances;

public interface FinancesFragment_GeneratedInjector {
  void injectFinancesFragment(FinancesFragment financesFragment);
}
