/*
 * Declares the hook through which Hilt injects the notification settings fragment.
 */
package ru.wz.android.notificationSettings;

public interface NotificationSettingsFragment_GeneratedInjector {

    void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
