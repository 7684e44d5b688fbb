/*
 * Lets a component inject the members of a HomeActivity through injectHomeActivity.
 */
package ru.wz.android.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
