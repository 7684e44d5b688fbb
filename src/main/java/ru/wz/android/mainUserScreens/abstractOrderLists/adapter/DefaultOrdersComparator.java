/*
 * Sorts orders by status in the declaration order of the status enum, with both negotiating
 * statuses treated as one group, then puts the most recently modified first within a group.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.adapter;

import java.util.Comparator;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;

public class DefaultOrdersComparator implements Comparator<OrderPublic> {
    @Override
    public int compare(OrderPublic o1, OrderPublic o2) {
        OrderStatusCode status1 = OrderStatusCode.getByStatusCode(o1.getStatus());
        if (status1 == OrderStatusCode.NEGOTIATING_EMPLOYER) {
            status1 = OrderStatusCode.NEGOTIATING_WORKER;
        }
        OrderStatusCode status2 = OrderStatusCode.getByStatusCode(o2.getStatus());
        if (status2 == OrderStatusCode.NEGOTIATING_EMPLOYER) {
            status2 = OrderStatusCode.NEGOTIATING_WORKER;
        }
        int c = status1.compareTo(status2);
        if (c == 0) {
            // Swapped arguments give descending modified time, e.g. modified 200 sorts before 100.
            c = Long.valueOf(o2.getModified()).compareTo(o1.getModified());
        }
        return c;
    }
}
