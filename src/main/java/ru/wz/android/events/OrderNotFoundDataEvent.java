/*
 * Data event carrying only the id of an order that could not be found.
 */
package ru.wz.android.events;

import ru.wz.android.mvp.DataEvent;

public class OrderNotFoundDataEvent extends DataEvent {

    int orderId;

    public OrderNotFoundDataEvent(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }
}
