/*
 * Data event that carries only an order id, set once at construction and read back through a
 * getter.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.events;

import ru.wz.android.mvp.DataEvent;

public class CancelOrderAcceptedEvent extends DataEvent {
    private int orderId;

    public CancelOrderAcceptedEvent(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }
}
