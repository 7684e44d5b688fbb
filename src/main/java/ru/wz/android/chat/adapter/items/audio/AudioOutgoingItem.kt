/*
 * Represents a sent audio message as a chat list row, carrying an isRead flag alongside the
 * message, and builds the holder that shows it. Identity also matches on localId, so a row whose
 * id equals the new message's localId is kept as the same row when the id changes. Content
 * equality looks only at delivery state. The holder draws a right-pointing bubble once, then on
 * each bind wires the clicks, fills the player, picks a status icon and renders any quote.
 */
package ru.wz.android.chat.adapter.items.audio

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
import ru.wz.android.databinding.ItemChatAudioOutgoingBinding

class AudioOutgoingItem(
    message: ChatMessage,
    val isRead: Boolean
) : AbstractMessageItem(message) {

    private val TAG = this::class.java.simpleName

    override val viewType: ViewType = ViewType.AudioOutgoing

    override fun bindViewHolder(viewHolder: AbstractViewHolder) {
        (viewHolder as ViewHolder).bind(this)
    }

    /**
     * Example: an old item with id "a1" and a new one with id "s9" and localId "a1" give a match
     * through the second clause, so the row is treated as the same item.
     */
    override fun areItemTheSame(newItem: AbstractItem): Boolean {
        return (newItem is AudioOutgoingItem) &&
                (this.message.id == newItem.message.id ||
                        this.message.id == newItem.message.localId)
    }


    /**
     * The same id check as areItemTheSame is repeated, and then only isSent, isError and isRead
     * decide whether the row's content differs.
     */
    override fun areContentTheSame(newItem: AbstractItem): Boolean {
        return (newItem is AudioOutgoingItem) &&
                (this.message.id == newItem.message.id ||
                this.message.id == newItem.message.localId) &&
                this.message.isSent == newItem.message.isSent &&
                this.message.isError == newItem.message.isError &&
                this.isRead == newItem.isRead
    }

    class ViewHolder(
        parent: ViewGroup,
        private val clickListener: IMessageClickListener
    ) : AbstractViewHolder(parent, R.layout.item_chat_audio_outgoing), IQuoteDelegate by QuoteDelegate() {

        /**
         * The outgoing bubble uses the from-me color with its arrow on the right, the mirror of
         * the incoming row.
         */
        val binding = ItemChatAudioOutgoingBinding.bind(itemView).apply {
            audioOutgoingMessageLayout.background = ChatBubbleDrawable(
                context = itemView.context,
                color = R.color.chat_message_from_me_bg,
                arrowSide = BubblePath.ArrowSide.RIGHT,
            )
        }

        fun bind(item: AudioOutgoingItem) {
            binding.root.apply {
                // Returning true consumes the long press so the click listener does not fire as
                // well.
                setOnLongClickListener {
                    clickListener.onLongClick(item)
                    true
                }
                setOnClickListener {
                    clickListener.onClick(item)
                }
            }

            binding.audioOutgoingBodyView.apply {
                url = item.message.text
                time = item.message.date
                // The icon is derived from three flags at once: read state, sent state and error
                // state.
                statusDrawableRes = getOutgoingStatusDrawable(item.isRead, item.message.isSent, item.message.isError)
                // The player is disabled while the list is in selection mode.
                isEnabled = !item.isSelectionMode
            }

            binding.audioOutgoingQuoteView.apply {
                // The quote is drawn by this holder's own QuoteDelegate instance, the same way as
                // on incoming rows.
                bindQuote(binding.audioOutgoingQuoteView, item, clickListener)
            }
        }
    }

}
