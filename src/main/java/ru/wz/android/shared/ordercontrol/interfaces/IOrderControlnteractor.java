package ru.wz.android.shared.ordercontrol.interfaces;

import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.mvp.interfaces.Interactor;

/**
 * Mirrors the presenter calls. getPendingOrder returns void, so results must arrive by another
 * path.
 */
public interface IOrderControlnteractor extends Interactor {
    /*
        Первичный вход, обработать.
    */
    void proceedOrderChangeStatus(int orderId, OrderStatusCode releaseType);

    /*
        Требование отмены действия пользователем.
     */
    void cancelOrderStatus(int orderId, OrderStatusCode initialReleaseType);

    /**
     * Запрос списка отложенных операций
     */
    void getPendingOrder();
}
