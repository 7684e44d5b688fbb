/*
 * Declares the method through which a PhoneEnterElementFragment receives its injected
 * dependencies.
 */
package ru.wz.android.views.phoneEnterElement;

public interface PhoneEnterElementFragment_GeneratedInjector {
  void injectPhoneEnterElementFragment(PhoneEnterElementFragment phoneEnterElementFragment);
}
