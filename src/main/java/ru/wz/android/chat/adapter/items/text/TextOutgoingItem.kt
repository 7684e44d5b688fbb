/*
 * Shows one outgoing chat text message with a right-arrow bubble and a delivery status icon. The
 * item holds the message plus isRead. bindViewHolder sends it to the nested ViewHolder for a full
 * bind, while bindStatus takes a MessageStatusChangePayload and swaps only the status icon,
 * leaving the text, quote and listeners as they are. Row identity also matches when the new
 * message's localId equals this item's id, so an earlier row can be paired with a later version of
 * the same message.
 */
package ru.wz.android.chat.adapter.items.text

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
import ru.wz.android.databinding.ItemChatTextOutgoingBinding

/**
 * isRead sits on the item, outside ChatMessage, and feeds both the status icon and the content
 * comparison.
 */
class TextOutgoingItem(message: ChatMessage,
                    val isRead: Boolean
) : AbstractMessageItem(message) {
    private val TAG = javaClass.simpleName

    override val viewType = ViewType.TextOutgoing

    class ViewHolder(parent: ViewGroup, private val clickListener: IMessageClickListener) :
        AbstractViewHolder(parent, R.layout.item_chat_text_outgoing), IQuoteDelegate by QuoteDelegate() {

        val binding = ItemChatTextOutgoingBinding.bind(itemView)

        init {
            binding.textOutgoingMessageLayout.background = ChatBubbleDrawable(
                itemView.context,
                R.color.chat_message_from_me_bg,
                BubblePath.ArrowSide.RIGHT
            )
        }

        /**
         * Follows the same steps as the incoming row and adds the status icon; listeners are reset
         * each time for the same recycling reason.
         */
        fun bind(item: TextOutgoingItem) {
            binding.root.setOnLongClickListener {
                clickListener.onLongClick(item)
                true
            }
            binding.root.setOnClickListener {
                clickListener.onClick(item)
            }

            binding.textOutgoingBodyView.text = item.message.text
            if(item.isSelectionMode){
                binding.textOutgoingBodyView.disableLinks()
            }else{
                binding.textOutgoingBodyView.enableLinksIfNeeded { clickListener.onLongClick(item) }
            }
            binding.textOutgoingBodyView.time = item.message.date
            // On a full bind the icon comes from the item's isRead and the message's isSent and
            // isError. bindStatus calls the same function with the payload's flags, so both paths
            // show the same icon for the same state.
            binding.textOutgoingBodyView.statusDrawableRes = (
                getOutgoingStatusDrawable(
                    item.isRead,
                    item.message.isSent,
                    item.message.isError
                )
            )

            bindQuote(binding.textOutgoingQuoteView, item, clickListener)

            // Both branches set the width explicitly, so a recycled holder never keeps the width
            // left by its previous message.
            if (!item.message.quote.isNullOrBlank()) {
                binding.textOutgoingMessageLayout.layoutParams =
                    binding.textOutgoingMessageLayout.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
                binding.textOutgoingBodyView.layoutParams =
                    binding.textOutgoingBodyView.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            } else {
                binding.textOutgoingMessageLayout.layoutParams =
                    binding.textOutgoingMessageLayout.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
                binding.textOutgoingBodyView.layoutParams =
                    binding.textOutgoingBodyView.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
            }
        }

        /**
         * This is the partial update for a status-only payload: text, links, listeners and layout
         * keep whatever the last full bind set.
         */
        fun bindStatus(statusChangePayload: MessageStatusChangePayload) {
            binding.textOutgoingBodyView.statusDrawableRes = (
                getOutgoingStatusDrawable(
                    statusChangePayload.isRead, statusChangePayload.isSent, statusChangePayload.isError
                )
            )
        }
    }

    override fun bindViewHolder(viewHolder: AbstractViewHolder) {
        (viewHolder as ViewHolder).bind(this)
    }

    /**
     * This is reached with a payload in place of bindViewHolder. It makes the same cast, so the
     * holder must be this type's ViewHolder or a ClassCastException is thrown.
     */
    override fun bindStatus(
        viewHolder: AbstractViewHolder,
        statusChangePayload: MessageStatusChangePayload
    ) {
        (viewHolder as ViewHolder).bindStatus(statusChangePayload)
    }

    /**
     * Example: if this item's id is X and the new message has a different id but localId X, the
     * second clause matches. A null localId can only match by id.
     */
    override fun areItemTheSame(newItem: AbstractItem): Boolean {
        return newItem is TextOutgoingItem && (message.id == newItem.message.id || (newItem.message.localId != null && message.id == newItem.message.localId))
    }

    /**
     * After the same identity check, only isSent, isError and isRead decide equality here. Text,
     * date, quote and selection mode take no part.
     */
    override fun areContentTheSame(newItem: AbstractItem): Boolean {
        return newItem is TextOutgoingItem &&  (message.id == newItem.message.id ||
                (newItem.message.localId != null && message.id == newItem.message.localId)) && message.isSent == newItem.message.isSent &&
                message.isError == newItem.message.isError &&
                isRead == newItem.isRead
    }
}
