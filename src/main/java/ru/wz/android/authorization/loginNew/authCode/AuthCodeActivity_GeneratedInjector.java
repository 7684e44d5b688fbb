/*
 * Declares a single hook for supplying dependencies into an AuthCodeActivity.
 */
package ru.wz.android.authorization.loginNew.authCode;

public interface AuthCodeActivity_GeneratedInjector {
  void injectAuthCodeActivity(AuthCodeActivity authCodeActivity);
}
