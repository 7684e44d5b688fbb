/*
 * Contract a Hilt component implements to inject dependencies into a PassportConfirmActivity.
 */
package ru.wz.android.profile.passportConfirm;

public interface PassportConfirmActivity_GeneratedInjector {
  void injectPassportConfirmActivity(PassportConfirmActivity passportConfirmActivity);
}
