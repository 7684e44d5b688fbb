/*
 * Declares the entry point that injects members into a MassOrderNewAboutFragment.
 */
package ru.wz.android.orders.massOrderNew.about;

public interface MassOrderNewAboutFragment_GeneratedInjector {
  void injectMassOrderNewAboutFragment(MassOrderNewAboutFragment massOrderNewAboutFragment);
}
