/*
 * Summarises one chat by its ids, participants, read position, last message, unread count and a
 * status whose values are the companion constants. It is Serializable. The hand-written equals and
 * hashCode cover all eight constructor fields.
 */
package ru.wz.android.data.messages.models

import java.io.Serializable

data class ChatMeta(
    var chatId: Int = 0,
    var orderId: Int = 0,
    var customerId : Int = 0,
    var participantsIds: List<Int>? = null,
    var lastReadId: Int = 0,
    var last: ChatMessage? = null,
    var unread: Int = 0,
    var status: Int = 0
): Serializable {

    companion object {
        /**
         * These are the values for the status field.
         */
        const val statusActive = 0
        const val statusHistory = 1
        const val statusArchived = 2

    }

    /**
     * Only chatId, unread, lastReadId and the participant ids are printed. A null list prints as
     * null.
     */
    override fun toString() = StringBuilder().apply {
        append("chatId="); append(chatId)
        append(", unread="); append(unread)
        append(", lastReadId="); append(lastReadId)
        append(", participantIds="); append(participantsIds?.joinToString())
    }.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMeta) return false
        if (chatId != other.chatId) return false
        if (orderId != other.orderId) return false
        if (customerId != other.customerId) return false
        if (participantsIds != other.participantsIds) return false
        if (lastReadId != other.lastReadId) return false
        // The last messages are compared through ChatMessage.equals, which looks only at their
        // ids.
        if (last != other.last) return false
        if (unread != other.unread) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, taking the
     * fields in the same order that equals checks them. A null field adds 0, and last adds only
     * its message id's hash.
     */
    override fun hashCode(): Int {
        var result = chatId.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + (participantsIds?.hashCode() ?: 0)
        result = 31 * result + lastReadId.hashCode()
        result = 31 * result + (last?.hashCode() ?: 0)
        result = 31 * result + unread.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

}
