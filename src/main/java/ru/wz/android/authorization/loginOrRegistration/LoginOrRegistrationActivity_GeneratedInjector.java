/*
 * Declares one method that injects dependencies into a LoginOrRegistrationActivity.
 */
package ru.wz.android.authorization.loginOrRegistration;

public interface LoginOrRegistrationActivity_GeneratedInjector {
  void injectLoginOrRegistrationActivity(LoginOrRegistrationActivity loginOrRegistrationActivity);
}
