/*
 * Turns employer orders into list items and groups them under status headers. createItem picks a
 * card type by status and leaves the header empty, and addHeaders then gives each item a header
 * shared by its group, merging both negotiation statuses into one group and all open-type codes
 * into the OPEN group. Headers are built anew on every addHeaders call.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.adapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;

public class EmplCurrItemsFactory extends AbstractItemsFactory {

    static final Map<Integer, HeaderOrderItem> headersMap = new HashMap<>();

    @Override
    protected AbstractOrderItem createItem(OrderPublic order) {
        // IN_PROGRESS gets the progress card; OPEN, OPEN_PENDING and PREMODERATION share the open
        // card; any other status, such as COMPLETED or ARBITRAGE, gets the after-work card.
        OrderStatusCode statusEnum = OrderStatusCode.getByStatusCode(order.getStatus());
        switch (statusEnum) {
            case IN_PROGRESS:
                // The header stays null here and is set later by addHeaders.
                return new EmplProgressOrderItem(null, order);
            case OPEN:
            case OPEN_PENDING:
            case PREMODERATION:
                return new EmplOpenOrderItem(null, order);
            default:
                return new EmplAfterWorkItem(null, order);
        }
    }

    @Override
    protected void addHeaders(List<AbstractOrderItem> orderItems) {
        HeaderOrderItem orderHeader;
        Map<Integer, HeaderOrderItem> previousHeaders;

        // Local to the call, so headers from an earlier list are never reused.
        previousHeaders = new TreeMap<>();
        for (AbstractOrderItem orderItem : orderItems) {
            OrderPublic order = orderItem.getOrder();

            int statusCode = order.getStatus();
            OrderStatusCode statusEnum = OrderStatusCode.getByStatusCode(statusCode);

            // Both negotiation statuses share one header keyed by NEGOTIATING_EMPLOYER, and any
            // code in OPEN_CODES shares the OPEN header.
            if (statusEnum == OrderStatusCode.NEGOTIATING_WORKER) {
                statusCode = OrderStatusCode.NEGOTIATING_EMPLOYER.statusCode;
            } else if (OrderStatusCode.OPEN_CODES.contains(statusEnum.statusCode)) {
                statusCode = OrderStatusCode.OPEN.statusCode;
            }
            // The first item of each group makes the header; every item with the same code is
            // placed under it.
            orderHeader = previousHeaders.get(statusCode);
            if (orderHeader == null) {
                orderHeader = new HeaderEmployerStatusOrderItem(statusCode);
                previousHeaders.put(statusCode, orderHeader);
            }
            orderItem.setHeader(orderHeader);
        }
    }
}
