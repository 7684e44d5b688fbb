/*
 * Holds one order change together with the int hint resource id chosen for it; neither value
 * changes after construction.
 */
package ru.wz.android.shared.ordercontrol.handlers;

import ru.wz.android.data.OrderControlProvider;

public class OrderControlHandleData {

    private OrderControlProvider.OrderChangeData event;
    /**
     * Comes either from an R.string constant or from the new status's employer hint, depending on
     * the handler.
     */
    private int hintId;

    public OrderControlHandleData(OrderControlProvider.OrderChangeData changes, int hintId) {
        this.event = changes;
        this.hintId = hintId;
    }

    public int getHintId() {
        return hintId;
    }

    public OrderControlProvider.OrderChangeData getData() {
        return event;
    }
}
