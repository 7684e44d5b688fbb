package ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.adapter;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;

/**
 * Builds the worker's current order cards and puts them under one header per status.
 */
public class WorkerCurrItemsFactory extends AbstractItemsFactory {

    @Override
    protected AbstractOrderItem createItem(OrderPublic order) {
        if (order.getStatus() == OrderStatusCode.IN_PROGRESS.statusCode) {
            return new WorkerProgressOrderItem(null, order);
        }
        return new WorkerAfterWorkItem(null, order);
    }

    @Override
    protected void addHeaders(List<AbstractOrderItem> orderItems) {
        // The first item of each status makes the header; every item of that status is placed
        // under it.
        Map<Integer, HeaderOrderItem> headers = new TreeMap<>();
        for (AbstractOrderItem orderItem : orderItems) {
            int statusCode = orderItem.getOrder().getStatus();
            if (!headers.containsKey(statusCode)) {
                HeaderOrderItem header = new HeaderOrderItem(statusCode);
                headers.put(statusCode, header);
            }
            orderItem.setHeader(headers.get(statusCode));
        }
    }
}
