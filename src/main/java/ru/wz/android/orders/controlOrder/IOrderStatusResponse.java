package ru.wz.android.orders.controlOrder;

/**
 * Single-order counterpart of IMultipleOrderStatusResponse.
 */
public interface IOrderStatusResponse {
    /**
     * Возвращает ID созданного или измененного заказа
     * @return ИД измененного заказа
     */
    int getOrderId();
}
