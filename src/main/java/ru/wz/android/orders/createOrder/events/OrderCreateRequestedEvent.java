/*
 * Event with no data, signalling that creating an order was requested.
 */
package ru.wz.android.orders.createOrder.events;

import ru.wz.android.mvp.DataEvent;

@Deprecated
public class OrderCreateRequestedEvent extends DataEvent {
    public OrderCreateRequestedEvent() {
        super();
    }
}
