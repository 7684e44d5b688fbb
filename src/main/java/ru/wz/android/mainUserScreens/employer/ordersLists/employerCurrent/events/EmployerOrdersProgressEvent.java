/*
 * Orders data event built either from a list of public orders or from a stored data entity; each
 * constructor just hands its argument to the parent event.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.events;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.realm.notification.DataEntity;

public class EmployerOrdersProgressEvent extends OrdersDataEvent {
    public EmployerOrdersProgressEvent(List<OrderPublic> data) {
        super(data);
    }

    public EmployerOrdersProgressEvent(DataEntity entity) {
        super(entity);
    }
}
