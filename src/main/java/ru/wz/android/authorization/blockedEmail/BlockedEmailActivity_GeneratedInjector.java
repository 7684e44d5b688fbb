/*
 * Declares the single method a component implements to inject fields into a BlockedEmailActivity.
 */
package ru.wz.android.authorization.blockedEmail;

public interface BlockedEmailActivity_GeneratedInjector {
  void injectBlockedEmailActivity(BlockedEmailActivity blockedEmailActivity);
}
