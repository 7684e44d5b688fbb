/*
 * Tracks, for a list of chats, which orders and partner users still have to be loaded, and
 * attaches them as they arrive. Call start first; until then the query methods return null or
 * false and the add methods do nothing. After start, getNeededOrderIds and getNeededUserIds give
 * the ids to fetch, addOrder and addUser fill matching selectors, and isFilled reports when every
 * selector has both an order and a partner.
 */
package ru.wz.android.data.messages

import ru.wz.android.data.messages.models.ChatMeta
import ru.wz.android.data.messages.models.ChatSelectorModel
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.candidate.User

class ChatSelectorsCollector {

    private var myUserId: Int? = null
    var chatSelectors: List<ChatSelectorModel>? = null

    fun isFilled(): Boolean {
        // An empty chat list gives true; before start gives false.
        return chatSelectors?.all { it.order != null && it.partner != null } ?: false
    }

    fun getNeededOrderIds(): List<Int>? {
        // Ids can repeat when several chats share one order.
        return chatSelectors?.filter { it.order == null }?.map { it.chatMeta.orderId }
    }

    fun getNeededUserIds(): List<Int>? {
        // The !! holds because the filter keeps only non-null partnerId.
        return chatSelectors?.filter { it.partnerId != null && it.partner == null }?.map { it.partnerId!! }
    }

    fun start(chatMetas: List<ChatMeta>, myUserId: Int) {
        this.myUserId = myUserId
        this.chatSelectors = chatMetas.map { chatMeta ->
            ChatSelectorModel(
                chatMeta,
                myUserId
            )
        }.apply {
            // The partner is the first non-customer participant when we are the customer, otherwise the customer
            forEach { chatMeta ->
                if (myUserId == chatMeta.chatMeta.customerId) {
                    // If participantsIds is null or holds only the customer, partnerId stays null.
                    chatMeta.partnerId = chatMeta.chatMeta.participantsIds?.firstOrNull { it != chatMeta.chatMeta.customerId }
                } else {
                    chatMeta.partnerId = chatMeta.chatMeta.customerId
                }
            }
        }
    }

    fun addOrder(order: OrderPublic) {
        // An order already set is kept; one order fills every chat with that orderId.
        chatSelectors?.filter { it.order == null && it.chatMeta.orderId == order.id }
            ?.forEach { it.order = order }
    }

    fun addUser(user: User) {
        // Unlike addOrder, this overwrites a partner already set.
        chatSelectors?.filter { it.partnerId == user.id }?.forEach { it.partner = user }
    }

}
