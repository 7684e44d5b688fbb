/*
 * Declares one method that receives a PhoneConfirmFailedFragment so Hilt can inject its
 * dependencies.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmFailed;

public interface PhoneConfirmFailedFragment_GeneratedInjector {
  void injectPhoneConfirmFailedFragment(PhoneConfirmFailedFragment phoneConfirmFailedFragment);
}
