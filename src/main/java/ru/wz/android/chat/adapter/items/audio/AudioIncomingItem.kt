/*
 * Represents a received audio message as a chat list row and builds the view holder that shows it.
 * The item reports the AudioIncoming view type and the diff checks the list uses. Its
 * bindViewHolder casts to the nested ViewHolder, so it must receive the holder built by
 * ViewType.AudioIncoming. The holder styles its bubble once when it is created. Each bind then
 * rewires the click listeners, fills the player with the message text as its URL and the date, and
 * renders any quote.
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
import ru.wz.android.databinding.ItemChatAudioIncomingBinding

class AudioIncomingItem(
    message: ChatMessage,
) : AbstractMessageItem(message) {

    override val viewType: ViewType = ViewType.AudioIncoming

    /**
     * If a holder of another row kind is passed, the cast throws ClassCastException.
     */
    override fun bindViewHolder(viewHolder: AbstractViewHolder) {
        (viewHolder as ViewHolder).bind(this)
    }

    /**
     * Identity is the server id alone, unlike the outgoing row, which also matches localId.
     */
    override fun areItemTheSame(newItem: AbstractItem): Boolean =
        newItem is AudioIncomingItem && message.id == newItem.message.id

    /**
     * The text (the player's URL), date, quote and selection mode are compared.
     */
    override fun areContentTheSame(newItem: AbstractItem): Boolean =
        newItem is AudioIncomingItem &&
                this.message.text == newItem.message.text && this.message.date == newItem.message.date &&
                this.message.quote == newItem.message.quote && this.isSelectionMode == newItem.isSelectionMode


    class ViewHolder(
        parent: ViewGroup,
        private val clickListener: IMessageClickListener
    ) : AbstractViewHolder(parent, R.layout.item_chat_audio_incoming), IQuoteDelegate by QuoteDelegate() {

        /**
         * The bubble does not depend on the message, so it is set once per holder rather than on
         * every bind.
         */
        val binding = ItemChatAudioIncomingBinding.bind(itemView).apply {
            audioIncomingMessageLayout.background = ChatBubbleDrawable(
                context = itemView.context,
                color = R.color.chat_message_to_me_bg,
                arrowSide = BubblePath.ArrowSide.LEFT,
            )
        }

        fun bind(item: AudioIncomingItem) {
            binding.root.apply {
                // Returning true consumes the long press, so the plain click listener does not
                // also fire for the same gesture.
                setOnLongClickListener {
                    clickListener.onLongClick(item)
                    true
                }
                setOnClickListener {
                    clickListener.onClick(item)
                }
            }

            binding.audioIncomingBodyView.apply {
                url = item.message.text
                time = item.message.date
                // The player is disabled while selection mode is on. Because isSelectionMode is
                // part of areContentTheSame, toggling it makes the row differ, so it is rebound
                // and enabled again afterwards.
                isEnabled = !item.isSelectionMode
            }

            binding.audioIncomingQuoteView.apply {
               // Quote rendering is delegated to the QuoteDelegate instance this holder got
               // through `by QuoteDelegate()`, one per holder.
               bindQuote(binding.audioIncomingQuoteView, item, clickListener)
            }
        }
    }

}
