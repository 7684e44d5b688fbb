/*
 * Card for employer orders past the working stages, built on the worker-side card but bound to the
 * freelancer, so the partner shown is the worker on the order.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.adapter.WorkerAfterWorkItem;
import ru.wz.android.models.OrderPublic;

public class EmplAfterWorkItem extends WorkerAfterWorkItem {
    public EmplAfterWorkItem(HeaderOrderItem header, OrderPublic order) {
        super(header, order);
        partnerId = order.getFreelancerId();
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, OrderViewHolder holder, int position, List payloads) {
        // Binds the freelancer as the partner together with the inherited unread count and online
        // status.
        holder.update(order, order.getFreelancer(), getUnreadMessageCount(), getOnlineStatus());
    }
}
