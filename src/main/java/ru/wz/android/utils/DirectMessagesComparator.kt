/*
 * Orders chat messages by ascending date and breaks ties by id, so messages with equal dates still
 * sort in a fixed order.
 */
package ru.wz.android.utils

import ru.wz.android.data.messages.models.ChatMessage

open class DirectMessagesComparator : Comparator<ChatMessage> {
    override fun compare(lhs: ChatMessage, rhs: ChatMessage): Int {
        var compare = lhs.date.compareTo(rhs.date)
        if (compare == 0) {
            compare = lhs.id.compareTo(rhs.id)
        }
        return compare
    }
}
