/*
 * Data event carrying one OrderPublic to its subscribers.
 */
package ru.wz.android.events;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.DataEvent;

public class OrderDataEvent extends DataEvent {

    OrderPublic order;

    public OrderDataEvent(OrderPublic order){
        this.order = order;
    }

    public OrderPublic getOrder() {
        return order;
    }
}
