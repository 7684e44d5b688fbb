/*
 * Declares the method Hilt's components use to inject dependencies into a
 * SubscriptionSelectDialog.
 */
package ru.wz.android.finances.subscription;

public interface SubscriptionSelectDialog_GeneratedInjector {
  void injectSubscriptionSelectDialog(SubscriptionSelectDialog subscriptionSelectDialog);
}
