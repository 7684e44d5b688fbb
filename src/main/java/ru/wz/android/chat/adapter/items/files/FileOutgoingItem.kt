/*
 * Shows an outgoing file message as a chat list row with a right-arrow bubble and a delivery
 * status icon. The icon comes from the read, sent and error flags. The row can be fully bound
 * through bindViewHolder, or have only its icon refreshed through bindStatus with a
 * MessageStatusChangePayload, which avoids a full rebind. Both entry points cast the holder to
 * this file's ViewHolder.
 */
package ru.wz.android.chat.adapter.items.files

import android.view.ViewGroup

import ru.wz.android.R
import ru.wz.android.chat.adapter.ChatBubbleDrawable
import ru.wz.android.chat.adapter.MessageStatusChangePayload
import ru.wz.android.chat.adapter.items.AbstractItem
import ru.wz.android.chat.adapter.items.AbstractMessageItem
import ru.wz.android.chat.adapter.items.AbstractViewHolder
import ru.wz.android.chat.adapter.items.BubblePath
import ru.wz.android.chat.adapter.items.IMessageClickListener
import ru.wz.android.chat.adapter.items.IQuoteDelegate
import ru.wz.android.chat.adapter.items.QuoteDelegate
import ru.wz.android.chat.adapter.items.ViewType
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.databinding.ItemChatFileOutgoingBinding

/**
 * Элемент исходящего файла.
 */
class FileOutgoingItem(
    message: ChatMessage,
    val isRead: Boolean
): AbstractMessageItem(message) {

    override val viewType: ViewType = ViewType.FileOutgoing

    override fun bindViewHolder(viewHolder: AbstractViewHolder) {
        (viewHolder as ViewHolder).bind(this)
    }

    override fun bindStatus(viewHolder: AbstractViewHolder, statusChangePayload: MessageStatusChangePayload) {
        (viewHolder as ViewHolder).bindStatus(statusChangePayload)
    }

    override fun areItemTheSame(newItem: AbstractItem): Boolean {
        // The new message may still be matched through its localId. For example, an old item with
        // id 5 and a new item with id 42 and localId 5 count as the same row.
        return (newItem is FileOutgoingItem && (message.id == newItem.message.id || message.id == newItem.message.localId))
    }

    override fun areContentTheSame(newItem: AbstractItem): Boolean {
        // Content equality repeats the id rule and then compares only isSent, isError and isRead.
        // A change only in date, text, quote or selection mode does not make this return false.
        return (newItem is FileOutgoingItem
                && (message.id == newItem.message.id || message.id == newItem.message.localId)
                && message.isSent == newItem.message.isSent
                && message.isError == newItem.message.isError
                && this.isRead == newItem.isRead
                )
    }

    class ViewHolder(
        parent: ViewGroup,
        private val clickListener: IMessageClickListener
    ): AbstractViewHolder(parent, R.layout.item_chat_file_outgoing), IQuoteDelegate by QuoteDelegate() {

        /**
         * The bubble is built once per holder with the outgoing colour and the arrow on the right.
         */
        val binding: ItemChatFileOutgoingBinding = ItemChatFileOutgoingBinding.bind(itemView).also { binding ->
            binding.fileOutgoingMessageLayout.background =
                ChatBubbleDrawable(
                    itemView.context,
                    R.color.chat_message_from_me_bg,
                    BubblePath.ArrowSide.RIGHT
                )
        }

        fun bind(item: FileOutgoingItem) {
            with(binding) {
                root.setOnLongClickListener {
                    clickListener.onLongClick(item)
                    return@setOnLongClickListener true
                }
                // The body view gets the first chance at the tap; the listener runs only when its
                // onClick returns false.
                root.setOnClickListener {
                    if (!fileOutgoingBodyView.onClick()) {
                        clickListener.onClick(item)
                    }
                }
                fileOutgoingBodyView.time = item.message.date
                item.message.text?.let(fileOutgoingBodyView::setUrl)
                // The full bind and bindStatus both compute the icon through
                // getOutgoingStatusDrawable with the same three flags. The same flags therefore
                // give the same icon either way.
                fileOutgoingBodyView.statusDrawableRes = (
                    getOutgoingStatusDrawable(item.isRead, item.message.isSent, item.message.isError)
                )
                fileOutgoingBodyView.isEnabled = !item.isSelectionMode
                bindQuote(fileOutgoingQuoteView, item, clickListener)
            }
        }

        /**
         * Only the status icon is changed here, taken from the payload's flags. Time, URL, quote,
         * enabled state and click listeners keep whatever the last bind set.
         */
        fun bindStatus(statusChangePayload: MessageStatusChangePayload) {
            binding.fileOutgoingBodyView.statusDrawableRes = (
                getOutgoingStatusDrawable(
                    statusChangePayload.isRead,
                    statusChangePayload.isSent,
                    statusChangePayload.isError
                )
            )
        }
    }
}
