package ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.adapter;

import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;
import ru.wz.android.models.OrderPublic;

/**
 * Card of an order in the worker's current orders list once the work is done (completed,
 * negotiating, arbitrage, in queue): the same card as in progress, without the deadline.
 */
public class WorkerAfterWorkItem extends WorkerProgressOrderItem {

    public WorkerAfterWorkItem(HeaderOrderItem header, OrderPublic order) {
        super(header, order);
    }
}
