/*
 * Reloads notifications through NotifyRepository whenever a notifications-list change arrives. The
 * message's keys are not used.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.repositories.NotifyRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class NotificationListChangedHandler(private val notifyRepository: NotifyRepository) :
    IUiChangeHandler {
    override fun getMessageType() = UiChangeMessage.TYPE_NOTIFICATIONS_LIST
    override fun handle(uiChangeMessage: UiChangeMessage) {
        notifyRepository.loadNotifies()
    }
}
