/*
 * Contract for one reaction to a socket UI change, tied to a single message type.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.socket.models.UiChangeMessage

interface IUiChangeHandler {
    fun getMessageType(): Int
    fun handle(uiChangeMessage: UiChangeMessage)
}
