package ru.wz.android.orders.net;

import ru.wz.android.network.spitter.NetworkBaseError;

/**
 * Ошибка, возникающая, когда заказ не найден на сервере
 */

public class OrderNotFoundNetworkError extends NetworkBaseError {
    public static final int CODE = 77074;

    public OrderNotFoundNetworkError(int orderId) {
        // Every order gets the same code, and only the message holds the id. For example, order 42
        // gives "Order 42 not found on server!".
        this.code = CODE;
        this.message = "Order " + orderId + " not found on server!";
    }
}
