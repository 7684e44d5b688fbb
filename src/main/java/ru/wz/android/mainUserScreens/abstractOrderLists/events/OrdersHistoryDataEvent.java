package ru.wz.android.mainUserScreens.abstractOrderLists.events;

import java.util.List;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.realm.notification.DataEntity;

public class OrdersHistoryDataEvent extends OrdersDataEvent {
    public Long getMaxLastModified() {
        return maxLastModified;
    }

    private Long maxLastModified;

    public OrdersHistoryDataEvent(List<OrderPublic> orderPublics) {
        super(orderPublics);
    }

    public OrdersHistoryDataEvent(DataEntity changes, Long maxLastModified) {
        super(changes);
        this.maxLastModified = maxLastModified;
    }

    /**
     * Oldest modified time among the orders, capped by maxLastModified. For example, a cap of 500
     * with orders at 300 and 700 gives 300.
     */
    public Long getOrderLastModified() {
        long last = maxLastModified == null ? Long.MAX_VALUE : maxLastModified;

        List<OrderPublic> orders = getOrders();
        if (orders != null) {
            if (!orders.isEmpty()) {
                for (OrderPublic orderPublic : orders) {
                    long modified = orderPublic.getModified();
                    if (modified < last) last = modified;
                }
            }
        }

        // Long.MAX_VALUE means nothing was found, so null is returned when there are no orders and
        // no cap.
        return last == Long.MAX_VALUE ? null : last;
    }
}
