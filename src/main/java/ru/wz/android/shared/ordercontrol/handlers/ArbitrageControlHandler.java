/*
 * Recognises an order change into ARBITRAGE and pairs it with the undo-arbitrage hint string.
 */
package ru.wz.android.shared.ordercontrol.handlers;

import ru.wz.android.R;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.models.OrderStatusCode;

/**
 * Открытие арбитража
 */
public class ArbitrageControlHandler implements IOrderControlHandler {

    @Override
    public boolean apply(OrderControlProvider.OrderChangeData changes) {
        // Only the new status is checked, so a move into ARBITRAGE matches from any old status and
        // with any flags.
        return changes.getNewStatus() == OrderStatusCode.ARBITRAGE;
    }

    @Override
    public OrderControlHandleData handle(OrderControlProvider.OrderChangeData changes) {
        // The result is built without any check, because the match test lives only in apply.
        return new OrderControlHandleData(
                changes,
                R.string.order_control_undo_arbitrage_description);
    }
}
