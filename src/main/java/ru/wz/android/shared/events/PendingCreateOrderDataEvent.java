/*
 * Carries the OrderEditing passed to the constructor as a pending-data event, with a getter and no
 * setter.
 */
package ru.wz.android.shared.events;

import ru.wz.android.models.OrderEditing;

public class PendingCreateOrderDataEvent extends PendingDataEvent {
    private OrderEditing order;

    public PendingCreateOrderDataEvent(OrderEditing order) {
        this.order = order;
    }

    public OrderEditing getOrder() {
        return order;
    }
}
