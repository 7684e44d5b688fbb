/*
 * Presenter contract for the cancellable order-control flow: one call starts a status change for
 * an order, and the other asks to undo it.
 */
package ru.wz.android.shared.ordercontrol.interfaces;

import ru.wz.android.models.OrderStatusCode;

public interface IOrderControlCancellablePresenter {

    /*
        Первичный вход, обработать.
    */
    void proceedOrderChange(int orderId, OrderStatusCode releaseType);

    /*
        Требование отмены действия пользователем.
     */
    void cancelOrderStatus(int orderId, OrderStatusCode initialReleaseType);
}
