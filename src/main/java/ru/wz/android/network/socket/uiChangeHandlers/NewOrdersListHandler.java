/*
 * Reacts to UI change messages of the new-orders-list type by posting a NewOrdersListEvent through
 * EBusUtil.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

import ru.wz.android.network.socket.UiChangeMessage;
import ru.wz.android.orders.order.events.NewOrdersListEvent;
import ru.wz.android.utils.EBusUtil;

public class NewOrdersListHandler implements IUiChangeHandler {
    @Override
    public boolean apply(UiChangeMessage socketMessage) {
        // Matches only TYPE_NEW_ORDERS_LIST.
        return socketMessage.getType() == UiChangeMessage.TYPE_NEW_ORDERS_LIST;
    }

    @Override
    public void handle(UiChangeMessage socketMessage) {
        // Posts a fresh event with no payload, since no field of the message is read and only its
        // type matters.
        EBusUtil.post(new NewOrdersListEvent());
    }
}
