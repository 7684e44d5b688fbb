package ru.wz.android.orders.controlOrder;

/**
 * An index passed to hasError refers to a position in the array from getOrdersId().
 */
public interface IMultipleOrderStatusResponse {

    /**
     * @return Массив ID созданных или измененных заказов
     */
    int[] getOrdersId();

    /**
     *
     * @param index Индекс заказа в массиве возвращаемом методом {@link #getOrdersId()}
     * @return Был ли ошибочный ответ сервера
     */
    boolean hasError(int index);

}
