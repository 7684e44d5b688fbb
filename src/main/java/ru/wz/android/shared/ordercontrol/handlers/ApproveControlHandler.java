/*
 * Decides whether an order change counts as the customer approving it, and if so pairs the change
 * with the undo-approval hint string. apply does the test and handle builds the result without
 * checking it again.
 */
package ru.wz.android.shared.ordercontrol.handlers;

import ru.wz.android.R;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.models.OrderStatusCode;

/**
 * Утверждение заказчиком
 */
public class ApproveControlHandler implements IOrderControlHandler {

    @Override
    public boolean apply(OrderControlProvider.OrderChangeData changes) {
        // Matches only a move to CLOSED that either has flags equal to 1 or comes from COMPLETED
        // or IN_PROGRESS. For example, IN_PROGRESS to CLOSED with flags 0 matches, but
        // NEGOTIATING_WORKER to CLOSED with flags 0 does not.
        return changes.getNewStatus() == OrderStatusCode.CLOSED &&
                (changes.getFlags() == 1 ||
                        changes.getOldStatus() == OrderStatusCode.COMPLETED ||
                        changes.getOldStatus() == OrderStatusCode.IN_PROGRESS);
    }

    @Override
    public OrderControlHandleData handle(OrderControlProvider.OrderChangeData changes) {
        return new OrderControlHandleData(changes, R.string.order_control_undo_approve_description);
    }
}
