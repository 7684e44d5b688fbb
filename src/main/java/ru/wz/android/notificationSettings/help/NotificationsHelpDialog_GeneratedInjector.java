/*
 * Declares one method through which a Hilt component injects members of NotificationsHelpDialog.
 */
package ru.wz.android.notificationSettings.help;

public interface NotificationsHelpDialog_GeneratedInjector {
  void injectNotificationsHelpDialog(NotificationsHelpDialog notificationsHelpDialog);
}
