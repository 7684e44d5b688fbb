/*
 * Declares the one method that injects dependencies into a PhoneEnterFragment.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter;

public interface PhoneEnterFragment_GeneratedInjector {
  void injectPhoneEnterFragment(PhoneEnterFragment phoneEnterFragment);
}
