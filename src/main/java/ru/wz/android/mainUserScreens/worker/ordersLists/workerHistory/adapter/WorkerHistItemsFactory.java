/*
 * Builds adapter items for closed orders. Each order is wrapped in a WorkerHistOrderItem with a
 * null first argument, and HistoryOrdersComparator decides the order of the list.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory.adapter;

import java.util.Comparator;

import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HistoryOrdersComparator;
import ru.wz.android.models.OrderPublic;

public class WorkerHistItemsFactory extends AbstractItemsFactory {

    @Override
    protected AbstractOrderItem createItem(OrderPublic op) {
        return new WorkerHistOrderItem(null, op);
    }

    @Override
    protected Comparator<OrderPublic> getComparator() {
        // A new comparator instance is returned on every call.
        return new HistoryOrdersComparator();
    }

}
