/*
 * Event that carries the worker's in-progress orders, built either from a list of OrderPublic or
 * from a DataEntity. Both constructors pass their argument straight to OrdersDataEvent.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.events;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.realm.notification.DataEntity;

public class WorkerOrderProgressEvent extends OrdersDataEvent {

    public WorkerOrderProgressEvent(List<OrderPublic> data) {
        super(data);
    }

    public WorkerOrderProgressEvent(DataEntity d) {
        super(d);
    }

}
