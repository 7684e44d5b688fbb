/*
 * Declares one method that receives a PhoneCallFragment so Hilt can inject its dependencies.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneCall;

public interface PhoneCallFragment_GeneratedInjector {
  void injectPhoneCallFragment(PhoneCallFragment phoneCallFragment);
}
