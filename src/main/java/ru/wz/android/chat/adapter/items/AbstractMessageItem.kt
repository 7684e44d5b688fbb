/*
 * Base for items that wrap a chat message and carry mutable selection flags. Its factory picks the
 * concrete item class from the message type and from whether the current user sent it. Only
 * outgoing items receive a read flag, computed against the partner's last read message id.
 */
package ru.wz.android.chat.adapter.items

import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.chat.adapter.items.audio.AudioIncomingItem
import ru.wz.android.chat.adapter.items.audio.AudioOutgoingItem
import ru.wz.android.chat.adapter.items.files.FileIncomingItem
import ru.wz.android.chat.adapter.items.files.FileOutgoingItem
import ru.wz.android.chat.adapter.items.images.ImageIncomingItem
import ru.wz.android.chat.adapter.items.images.ImageOutgoingItem
import ru.wz.android.chat.adapter.items.system.SystemInteractiveItem
import ru.wz.android.chat.adapter.items.system.SystemItem
import ru.wz.android.chat.adapter.items.system.SystemWorkerRateItem
import ru.wz.android.chat.adapter.items.text.TextIncomingItem
import ru.wz.android.chat.adapter.items.text.TextOutgoingItem
import ru.wz.android.utils.extensions.byClass.isImageFile

abstract class AbstractMessageItem(
    val message: ChatMessage
) : AbstractItem {

    /**
     * Read by the selection decoration to group highlighted messages into blocks.
     */
    var isSelected: Boolean = false
    var isSelectionMode: Boolean = false

    /**
     * Equality depends only on the wrapped message, so selection flags never make two items
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AbstractMessageItem) return super.equals(other)
        return message == other.message
    }

    companion object {

        fun createItem(
            message: ChatMessage,
            myUserId: Int,
            partnerUserId: Int,
            orderId: Int,
            partnerLastReadId: Int,
            interactive: Boolean
        ): AbstractMessageItem = when (message.type) {
            ChatMessage.Text -> if (message.fromId == myUserId) {
                TextOutgoingItem(message, isRead(message, partnerLastReadId))
            } else {
                TextIncomingItem(message)
            }
            ChatMessage.File -> {
                // File messages whose text is recognized as an image become image items; all
                // others stay file items.
                if (message.text?.isImageFile() == true) {
                    if (message.fromId == myUserId) {
                        ImageOutgoingItem(message, isRead(message, partnerLastReadId))
                    } else {
                        ImageIncomingItem(message)
                    }
                } else {
                    if (message.fromId == myUserId) {
                        FileOutgoingItem(message, isRead(message, partnerLastReadId))
                    } else {
                        FileIncomingItem(message)
                    }
                }
            }
            ChatMessage.Audio -> if (message.fromId == myUserId) {
                AudioOutgoingItem(message, isRead(message, partnerLastReadId))
            } else {
                AudioIncomingItem(message)
            }
            // Assessment requests need the order and partner ids. Any other type falls back to a
            // system item, interactive or not depending on the flag.
            ChatMessage.CustomerRequestForFreelancerAssessment -> SystemWorkerRateItem(message, orderId, partnerUserId)
            else -> if (interactive) SystemInteractiveItem(message) else SystemItem(message)
        }

        /**
         * The range starts at 1, so ids of zero or below are never read. With partnerLastReadId
         * 10, id 7 is read and id 12 is not, and a value of 0 makes the range empty.
         */
        private fun isRead(message: ChatMessage, partnerLastReadId: Int) = message.id in 1..partnerLastReadId
    }
}
