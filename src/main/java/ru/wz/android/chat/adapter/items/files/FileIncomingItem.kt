/*
 * Shows an incoming file message as one chat list row. The item tells list diffing which rows are
 * the same message and whether a row needs rebinding, and its ViewHolder puts the message into a
 * file body view inside a left-arrow bubble. bindViewHolder casts the holder to this file's
 * ViewHolder, so the adapter must create that holder for ViewType.FileIncoming. Clicks reach the
 * body view first and go to the shared listener only when the body view does not handle them.
 */
package ru.wz.android.chat.adapter.items.files

import android.view.ViewGroup

import ru.wz.android.R
import ru.wz.android.chat.adapter.ChatBubbleDrawable
import ru.wz.android.chat.adapter.items.AbstractItem
import ru.wz.android.chat.adapter.items.AbstractMessageItem
import ru.wz.android.chat.adapter.items.AbstractViewHolder
import ru.wz.android.chat.adapter.items.BubblePath
import ru.wz.android.chat.adapter.items.IMessageClickListener
import ru.wz.android.chat.adapter.items.IQuoteDelegate
import ru.wz.android.chat.adapter.items.QuoteDelegate
import ru.wz.android.chat.adapter.items.ViewType
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.databinding.ItemChatFileIncomingBinding

/**
 * Элемент входящего файла.
 */
class FileIncomingItem(
    message: ChatMessage
): AbstractMessageItem(message) {

    override val viewType: ViewType = ViewType.FileIncoming

    override fun bindViewHolder(viewHolder: AbstractViewHolder) {
        (viewHolder as ViewHolder).bind(this)
    }

    /**
     * Identity rests on the message id alone. Any other item type never counts as the same, even
     * when its message has the same id.
     */
    override fun areItemTheSame(newItem: AbstractItem): Boolean {
        return when (newItem) {
            is FileIncomingItem -> message.id == newItem.message.id
            else -> false
        }
    }

    /**
     * A matched incoming file is rebound when its date, quote or selection mode changes.
     */
    override fun areContentTheSame(newItem: AbstractItem): Boolean {
        return newItem is FileIncomingItem && message.date == newItem.message.date &&
                message.quote == newItem.message.quote && isSelectionMode == newItem.isSelectionMode
    }

    class ViewHolder(
        parent: ViewGroup,
        private val clickListener: IMessageClickListener
    ): AbstractViewHolder(parent, R.layout.item_chat_file_incoming), IQuoteDelegate by QuoteDelegate() {

        /**
         * The bubble background is set once, when the holder is created, not on every bind. Every
         * incoming row reuses the same bubble colour and arrow side.
         */
        val binding: ItemChatFileIncomingBinding = ItemChatFileIncomingBinding.bind(itemView).also { binding ->
            binding.fileIncomingMessageLayout.background =
                ChatBubbleDrawable(itemView.context, R.color.chat_message_to_me_bg, BubblePath.ArrowSide.LEFT)
        }

        fun bind(item: FileIncomingItem) {
            with(binding) {
                // Returning true consumes the long press.
                root.setOnLongClickListener {
                    clickListener.onLongClick(item)
                    return@setOnLongClickListener true
                }
                root.setOnClickListener {
                    // The body view gets the first chance at the tap. The listener's onClick runs
                    // only when the body view's onClick returns false.
                    if (!fileIncomingBodyView.onClick()) {
                        clickListener.onClick(item)
                    }
                }
                fileIncomingBodyView.time = item.message.date
                // The message text is passed on as the URL. setUrl is skipped when the text is
                // null.
                item.message.text?.let(fileIncomingBodyView::setUrl)
                // Turning off the body view in selection mode.
                fileIncomingBodyView.isEnabled = !item.isSelectionMode
                bindQuote(fileIncomingQuoteView, item, clickListener)
            }
        }
    }
}
