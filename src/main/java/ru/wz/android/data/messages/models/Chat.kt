/*
 * Holds a chat id paired with an order id, both zero by default.
 */
package ru.wz.android.data.messages.models

class Chat{
    var chatId = 0                                           // Идентификатор чата
    var orderId = 0                                          // Идентификатор заказа

}
