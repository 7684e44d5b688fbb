/*
 * Defines the two-step contract for order-change handlers: apply tests whether a change is
 * handled, and handle turns it into hint data. The shared DEFAULT instance accepts most changes
 * and takes the hint from the new status itself.
 */
package ru.wz.android.shared.ordercontrol.handlers;

import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.models.OrderStatusCode;

public interface IOrderControlHandler {

    IOrderControlHandler DEFAULT = new DefaultOrderControlHandler();

    boolean apply(OrderControlProvider.OrderChangeData changes);
    OrderControlHandleData handle(OrderControlProvider.OrderChangeData changes);

    class DefaultOrderControlHandler implements IOrderControlHandler {
        @Override
        public boolean apply(OrderControlProvider.OrderChangeData changes) {
            // Rejects moves to DECLINED or DELETED, and rejects a move to DRAFT from any status
            // whose code is in OPEN_CODES. The old status is read only when the new one is DRAFT,
            // and it must then be non-null.
            return changes.getNewStatus() != OrderStatusCode.DECLINED &&
                    changes.getNewStatus() != OrderStatusCode.DELETED &&
                    !(changes.getNewStatus() == OrderStatusCode.DRAFT
                            && OrderStatusCode.OPEN_CODES.contains(changes.getOldStatus().statusCode));
        }

        @Override
        public OrderControlHandleData handle(OrderControlProvider.OrderChangeData changes) {
            // Unlike the other handlers shown, this one checks apply again and returns null for a
            // rejected change, so callers must accept a null result.
            if (!apply(changes)) {
                return null;
            }

            return new OrderControlHandleData(changes, changes.getNewStatus().getEmployerHint());
        }
    }
}
