/*
 * Recognises the closing of an order that was still in a negotiation state and pairs it with the
 * undo-negotiation hint string.
 */
package ru.wz.android.shared.ordercontrol.handlers;

import ru.wz.android.R;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.models.OrderStatusCode;

/**
 * Согласование
 */
public class NegotiationControlHandler implements IOrderControlHandler {

    @Override
    public boolean apply(OrderControlProvider.OrderChangeData changes) {
        // Flags equal to 1 are excluded here but accepted by ApproveControlHandler. So
        // NEGOTIATING_EMPLOYER to CLOSED with flags 1 goes to approval, while the same move with
        // flags 0 matches only here.
        return changes.getNewStatus() == OrderStatusCode.CLOSED
                && changes.getFlags() != 1
                && (changes.getOldStatus() == OrderStatusCode.NEGOTIATING_WORKER || changes.getOldStatus() == OrderStatusCode.NEGOTIATING_EMPLOYER);
    }

    @Override
    public OrderControlHandleData handle(OrderControlProvider.OrderChangeData changes) {
        return new OrderControlHandleData(changes, R.string.order_control_undo_negotiation_description);
    }
}
