/*
 * Declares the one method that injects dependencies into a PhoneConfirmedFragment.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed;

public interface PhoneConfirmedFragment_GeneratedInjector {
  void injectPhoneConfirmedFragment(PhoneConfirmedFragment phoneConfirmedFragment);
}
