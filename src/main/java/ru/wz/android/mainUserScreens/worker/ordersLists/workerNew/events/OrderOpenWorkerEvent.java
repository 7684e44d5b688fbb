/*
 * Orders-data event for the worker's open-orders list. Both constructors pass their argument
 * unchanged to the base event, so it can carry either a data entity or a ready list of orders.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.events;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.realm.notification.DataEntity;

public class OrderOpenWorkerEvent extends OrdersDataEvent {

    public OrderOpenWorkerEvent(DataEntity dataEntity) {
        super(dataEntity);
    }

    public OrderOpenWorkerEvent(List<OrderPublic> result) {
        super(result);
    }
}
