/*
 * Declares the one method through which a component fills the injected fields of a
 * SupportActivity.
 */
package ru.wz.android.home.moreScreen.support;

public interface SupportActivity_GeneratedInjector {
  void injectSupportActivity(SupportActivity supportActivity);
}
