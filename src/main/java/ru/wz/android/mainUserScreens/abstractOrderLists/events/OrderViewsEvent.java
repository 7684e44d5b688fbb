package ru.wz.android.mainUserScreens.abstractOrderLists.events;

import ru.wz.android.models.OrderViews;
import ru.wz.android.mvp.DataEvent;

/**
 * Carries an OrderViews value that is set only by the constructor.
 */
public class OrderViewsEvent extends DataEvent {
    public OrderViews getOrderViews() {
        return orderViews;
    }

    private OrderViews orderViews;
    public OrderViewsEvent(OrderViews orderViews) {
        this.orderViews = orderViews;
    }
}
