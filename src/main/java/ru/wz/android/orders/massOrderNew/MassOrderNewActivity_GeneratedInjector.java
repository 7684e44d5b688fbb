/*
 * Declares the single entry point the dependency component calls to inject a MassOrderNewActivity.
 */
package ru.wz.android.orders.massOrderNew;

public interface MassOrderNewActivity_GeneratedInjector {
  void injectMassOrderNewActivity(MassOrderNewActivity massOrderNewActivity);
}
