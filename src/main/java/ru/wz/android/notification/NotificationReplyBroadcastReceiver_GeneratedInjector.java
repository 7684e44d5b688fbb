/*
 * Declares the hook through which Hilt injects the notification reply broadcast receiver.
 */
package ru.wz.android.notification;

public interface NotificationReplyBroadcastReceiver_GeneratedInjector {

    void injectNotificationReplyBroadcastReceiver(NotificationReplyBroadcastReceiver notificationReplyBroadcastReceiver);
}
