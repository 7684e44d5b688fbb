/*
 * Event carrying the id of a declined order, which is fixed at construction and read through
 * getOrderId.
 */
package ru.wz.android.orders;

import ru.wz.android.mvp.DataEvent;

public class OrderDeclinedEvent extends DataEvent {

    private final int orderId;

    public OrderDeclinedEvent(int orderId) {
        super();
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }
}
