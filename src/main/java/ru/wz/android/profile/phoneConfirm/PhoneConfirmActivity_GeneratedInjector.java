/*
 * Contract a Hilt component implements to inject dependencies into a PhoneConfirmActivity.
 */
package ru.wz.android.profile.phoneConfirm;

public interface PhoneConfirmActivity_GeneratedInjector {
  void injectPhoneConfirmActivity(PhoneConfirmActivity phoneConfirmActivity);
}
