package ru.wz.android.orders.order.events;

/**
 * Событие того, что список заказов пришел или обновился
 */

public class NewOrdersListEvent {

    /**
     * Carries no data; subscribers react only to this event type arriving.
     */
    public NewOrdersListEvent() {
    }
}
