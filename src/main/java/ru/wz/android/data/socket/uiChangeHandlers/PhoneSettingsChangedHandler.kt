/*
 * Responds to UI change messages of type 21 by asking the session repository to reload phone
 * settings, without reading the message contents.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class PhoneSettingsChangedHandler(
    private val sessionRepository: SessionRepository
) : IUiChangeHandler {
    override fun getMessageType() = 21

    override fun handle(uiChangeMessage: UiChangeMessage) {
        sessionRepository.requestPhoneSettings()
    }
}
