/*
 * Turns the network response for deleting an order into a recoverable failure message.
 */
package ru.wz.android.shared.requestcontrol.handlers;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.employer.net.DeleteOrderResponse;
import ru.wz.android.mvp.NetworkEvent;

/**
 * ошибка удаления заказа
 */
public class DeleteOrderRequestHandler extends OrderControlRequestHandler {

    @Override
    public boolean apply(NetworkEvent event) {
        // Matches any DeleteOrderResponse without looking at its contents, so every such response
        // leads to this message.
        return event instanceof DeleteOrderResponse;
    }

    @Override
    public RequestHandleData handle(NetworkEvent event) {

        RequestHandleData data = new RequestHandleData(event, R.string.request_cancel_order_failed, 0);
        data.setRecoverable(true);
        return data;
    }
}
