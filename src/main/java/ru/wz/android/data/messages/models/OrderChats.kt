/*
 * Holds an order's id together with the ids of its chats.
 */
package ru.wz.android.data.messages.models

data class OrderChats (
    var chats: List<Int>,
    val orderId: Int
)
