package ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory.events;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersHistoryDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.realm.notification.DataEntity;

/**
 * Closed orders of the worker's history. OrdersProvider builds it by reflection, so both public
 * constructors are needed.
 */
public class WorkerOrdersClosedEvent extends OrdersHistoryDataEvent {
    public WorkerOrdersClosedEvent(List<OrderPublic> orders) {
        super(orders);
    }

    public WorkerOrdersClosedEvent(DataEntity changes, Long maxLastModified) {
        super(changes, maxLastModified);
    }
}
