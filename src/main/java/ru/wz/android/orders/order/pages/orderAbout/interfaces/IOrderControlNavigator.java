package ru.wz.android.orders.order.pages.orderAbout.interfaces;

import ru.wz.android.orders.controlOrder.OrderControlAction;

/**
 * Navigation from order control to the order's screens. Every target takes the orderId; the extra
 * flags and action only set the mode of the opened screen.
 */
public interface IOrderControlNavigator {
    /** Открывает экран согласования заказа */
    void gotoNegotiation(int orderId, OrderControlAction action);

    /** Открывает экран подтверждения заказа */
    void gotoApprove(int orderId);

    /** Открывает экран арбитража */
    void gotoArbitrage(int orderId, boolean isArbitrage);

    /** Открывает экран редактирования */
    void gotoEdit(int orderId, int subStepId, boolean isReadOnly);

    /** Открывает экран завершения заказа */
    void gotoCompletion(int orderId, OrderControlAction action);
}
