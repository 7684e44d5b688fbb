/*
 * Parses a socket notice that something shown in the UI has changed. It carries a numeric type
 * that matches one of the constants below, a single key, and an optional list of keys naming the
 * affected items.
 */
package ru.wz.android.data.socket.models

import com.google.gson.internal.LinkedTreeMap

class UiChangeMessage(map: LinkedTreeMap<*, *>) {
    companion object {
        const val TYPE_ORDER = 0
        const val TYPE_USER = 1
        const val TYPE_NOTIFICATIONS_LIST = 2
        const val TYPE_CANDIDATES_BY_ORDER = 6
        const val TYPE_NEW_ORDERS_LIST = 7
        const val TYPE_MY_ORDERS_LIST = 8
        const val TYPE_ORDER_OPERATIVES = 9
        const val TYPE_CHAT_MESSAGES_ALLOWED = 12
        const val TYPE_TYPING_START = 13
        const val TYPE_TYPING_STOP = 14
        const val TYPE_NEW_ORDER_CHANGE = 17
        const val TYPE_DELETED_ORDERS_UNREAD_COUNT_CHANGED = 19
        const val TYPE_CUSTOMER_PAYMENT_SUBSCRIPTION = 102
        const val TYPE_CUSTOMER_SAFE_DEAL_PAYMENT_SUBSCRIPTION = 103
        const val TYPE_PHONE_SETTINGS_CHANGED = 21
        const val TYPE_PERSONAL_ORDERS_UNREAD_COUNT_CHANGED = 18
    }

    val type = SocketConverterUtils.convertToInt(map["type"])
    /**
     * Set to 0 when "key" is absent or not numeric.
     */
    val key = SocketConverterUtils.convertToLong(map["key"])
    /**
     * Null when "keys" is absent or is not a list. Each element is cast to Number, so a
     * non-numeric element throws. A fractional element is truncated, e.g. 7.9 becomes 7.
     */
    val keys: LongArray? = (map["keys"] as? List<*>)?.map {
        SocketConverterUtils.convertToLong((it as Number).toDouble())
    }?.toLongArray()

}
