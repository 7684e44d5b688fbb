/*
 * Marks order data as belonging to the employer's draft list, passing either a change entity or a
 * ready list of orders unchanged to OrdersDataEvent.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.events;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.realm.notification.DataEntity;

public class EmployerOrdersDraftEvent extends OrdersDataEvent {
    public EmployerOrdersDraftEvent(DataEntity entity) {
        super(entity);
    }

    public EmployerOrdersDraftEvent(List<OrderPublic> orderPublicList) {
        super(orderPublicList);
    }
}
