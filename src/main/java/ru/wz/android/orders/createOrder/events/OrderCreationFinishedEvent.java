/*
 * Event marking the end of order creation, with a flag telling whether the result is a draft.
 */
package ru.wz.android.orders.createOrder.events;

import ru.wz.android.mvp.DataEvent;

@Deprecated
public class OrderCreationFinishedEvent extends DataEvent {
    private boolean draft;

    public OrderCreationFinishedEvent(boolean draft) {
        this.draft = draft;
    }

    public boolean isDraft() {
        return draft;
    }
}
