/*
 * Interface with one method that injects dependencies into a given MoreFragment.
 */
package ru.wz.android.home.moreScreen;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
