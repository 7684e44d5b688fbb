/*
 * Turns each order of the employer's history into an EmplAfterWorkItem with no header, and
 * provides HistoryOrdersComparator as the order comparator. The history list thus reuses the
 * after-work card of the employer's current list.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory.adapter;

import java.util.Comparator;

import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HistoryOrdersComparator;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.adapter.EmplAfterWorkItem;
import ru.wz.android.models.OrderPublic;

/**
 * Cards of the employer's closed and deleted orders, newest first, with the worker as partner.
 */
public class EmplHistItemsFactory extends AbstractItemsFactory {

    @Override
    protected AbstractOrderItem createItem(OrderPublic order) {
        // No header is given here, unlike the worker's current list, whose factory sets one header
        // per status.
        return new EmplAfterWorkItem(null, order);
    }

    @Override
    protected Comparator<OrderPublic> getComparator() {
        return new HistoryOrdersComparator();
    }
}
