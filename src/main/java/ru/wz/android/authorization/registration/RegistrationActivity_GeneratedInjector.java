/*
 * Declares the one method through which a RegistrationActivity instance receives its dependencies.
 */
package ru.wz.android.authorization.registration;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
