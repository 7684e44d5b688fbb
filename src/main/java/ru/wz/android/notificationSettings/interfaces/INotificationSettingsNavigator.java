/*
 * Navigator contract with one action: opening the notification settings screen.
 */
package ru.wz.android.notificationSettings.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface INotificationSettingsNavigator extends INavigator {

    void gotoNotificationSettings();
}
