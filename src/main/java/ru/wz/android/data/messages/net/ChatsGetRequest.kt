/*
 * Requests the chat ids of one order from the msg/ service and expects a ChatsGetResponse.
 */
package ru.wz.android.data.messages.net

import kotlin.Pair

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Запрашивает номера чатов, относящихся к заказу.
 */
class ChatsGetRequest (val orderId: Int) : GeneralGetRequest(
    service = "msg/",
    action = "v1/chat",
    responseClass = ChatsGetResponse::class.java
) {

    override fun getParams(): MutableList<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()
        // The order id is the only parameter, written as its decimal string.
        params.add(Pair("orderId", "${orderId}"))
        return params
    }
}
