/*
 * Turns a list of orders into adapter items: it sorts the orders, asks the subclass to wrap each
 * one, then lets the subclass insert header items.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.wz.android.models.OrderPublic;

public abstract class AbstractItemsFactory {

    public List<AbstractOrderItem> createItems(List<OrderPublic> orders) {
        // Sorts the caller's list in place, so the caller also sees the new order.
        Collections.sort(orders, getComparator());
        List<AbstractOrderItem> orderItems = new ArrayList<>(orders.size());
        for (OrderPublic order : orders) {
            AbstractOrderItem item = createItem(order);
            orderItems.add(item);
        }
        addHeaders(orderItems);
        return orderItems;
    }

    protected Comparator<OrderPublic> getComparator() {
        return new DefaultOrdersComparator();
    }

    protected void addHeaders(List<AbstractOrderItem> orderItems) {}

    protected abstract AbstractOrderItem createItem(OrderPublic order);

}
