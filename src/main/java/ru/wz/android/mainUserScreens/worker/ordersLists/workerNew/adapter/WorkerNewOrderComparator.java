/*
 * Ranks public orders in two groups: orders with a non-zero personal recipient id or the
 * interesting flag come before all others. Inside a group, the sort code decides by modification
 * time or by price, ascending or descending.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.adapter;

import java.util.Comparator;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.WorkerOpenOrdersListSortCode;

public class WorkerNewOrderComparator implements Comparator<OrderPublic> {
    private WorkerOpenOrdersListSortCode sortMethod;

    public WorkerNewOrderComparator(WorkerOpenOrdersListSortCode sortMethod) {
        this.sortMethod = sortMethod;
    }

    @Override
    public int compare(OrderPublic orderPublic, OrderPublic t1) {
        // reserved is true when personalToId is non-zero or interesting is set; an order with id 0
        // that is not interesting gives false.
        boolean reserved1 = !((orderPublic.getPersonalToId() == 0L) && !orderPublic.getInteresting());
        boolean reserved2 = !((t1.getPersonalToId() == 0L) && !t1.getInteresting());
        if (reserved1 == reserved2) {
            // При совпадении типа заказа сортируем по заданному методу
            switch (sortMethod) {
                case NEW_TOP:
                    // This sorts in descending order: with modified values 100 and 200, compare
                    // returns 1 for the 100 order, so the 200 order comes first.
                    return Long.valueOf(t1.getModified()).compareTo(orderPublic.getModified());
                case OLD_TOP:
                    return Long.valueOf(orderPublic.getModified()).compareTo(t1.getModified());
                case LOW_PRICE_TOP:
                    return Float.valueOf(orderPublic.getPrice()).compareTo(t1.getPrice());
                case HIGH_PRICE_TOP:
                    return Float.valueOf(t1.getPrice()).compareTo(orderPublic.getPrice());
                default:
                    // Any other code sorts the same way as NEW_TOP.
                    return Long.valueOf(t1.getModified()).compareTo(orderPublic.getModified());
            }
        } else {
            // При несовпадении типов персональные и интересные заказы идут выше свежих
            return (reserved1) ? -1 : 1;
        }
    }
}
