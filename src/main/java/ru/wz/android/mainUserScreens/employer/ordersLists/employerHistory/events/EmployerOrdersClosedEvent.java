package ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory.events;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersHistoryDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.realm.notification.DataEntity;

/**
 * Closed orders of the employer's history. OrdersProvider builds it by reflection, so both public
 * constructors are needed.
 */
public class EmployerOrdersClosedEvent extends OrdersHistoryDataEvent {
    public EmployerOrdersClosedEvent(List<OrderPublic> orders) {
        super(orders);
    }

    public EmployerOrdersClosedEvent(DataEntity changes, Long maxLastModified) {
        super(changes, maxLastModified);
    }
}
