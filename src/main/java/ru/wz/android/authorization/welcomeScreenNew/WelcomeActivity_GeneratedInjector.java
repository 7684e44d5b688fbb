/*
 * Declares the Hilt injection entry point for WelcomeActivity instances.
 */
package ru.wz.android.authorization.welcomeScreenNew;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity WelcomeActivity);
}
