/*
 * Card for an employer's order in progress, reusing the worker-side progress card with the
 * freelancer as the partner.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.adapter;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.adapter.WorkerProgressOrderItem;
import ru.wz.android.models.OrderPublic;

/**
 * ListItem for the order's card in the employer's current orders list
 * if the order has status 'IN_PROGRESS'
 */
public class EmplProgressOrderItem extends WorkerProgressOrderItem {

    static final String TAG = "EmplProgressOrderItem";

    public EmplProgressOrderItem(HeaderOrderItem header, OrderPublic order) {
        super(header, order);
        // partnerId is set to the freelancer after the parent constructor runs, replacing any
        // value it set.
        partnerId = order.getFreelancerId();
    }

    @Override
    public OrderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // Creates the inherited OrderViewHolder for the layout supplied by the parent.
        return new OrderViewHolder(view);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, OrderViewHolder holder, int position, List payloads) {
        // Passes the freelancer, unread count and online status to the holder on each bind.
        holder.update(order, order.getFreelancer(), getUnreadMessageCount(), getOnlineStatus());
    }
}
