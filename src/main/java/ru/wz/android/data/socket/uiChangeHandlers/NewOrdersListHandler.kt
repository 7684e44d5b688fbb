/*
 * Maps socket UI-change messages of type 7 to a NewOrdersListEvent on the event bus and ignores
 * the message contents.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.socket.models.UiChangeMessage
import ru.wz.android.orders.order.events.NewOrdersListEvent
import ru.wz.android.utils.EBusUtil

class NewOrdersListHandler : IUiChangeHandler {
    // Type 7 is the "new orders list" UI change
    override fun getMessageType() = 7

    override fun handle(uiChangeMessage: UiChangeMessage) {
        EBusUtil.post(NewOrdersListEvent())
    }
}
