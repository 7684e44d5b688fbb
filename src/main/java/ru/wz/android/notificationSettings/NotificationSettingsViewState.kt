/*
 * Models the two screen states: Loading before any push list, then State with the sorted items and
 * whether the notifications-off alert shows.
 */
package ru.wz.android.notificationSettings

import ru.wz.android.notificationSettings.adapters.NotificationsSettingsItem

sealed class NotificationSettingsViewState {

    object Loading : NotificationSettingsViewState()

    data class State(
        val disabledAlertVisible: Boolean,
        val items: List<NotificationsSettingsItem>
    ) : NotificationSettingsViewState()
}
