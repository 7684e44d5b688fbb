/*
 * Sorts orders by modified time alone, newest first, with no grouping by status.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.adapter;

import java.util.Comparator;

import ru.wz.android.models.OrderPublic;

public class HistoryOrdersComparator implements Comparator<OrderPublic> {
    @Override
    public int compare(OrderPublic o1, OrderPublic o2) {
            return Long.valueOf(o2.getModified()).compareTo(o1.getModified());
    }
}
