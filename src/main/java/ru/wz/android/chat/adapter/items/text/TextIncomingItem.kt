/*
 * Shows one incoming chat text message as a list row. The item carries the message and its
 * selection state, and bindViewHolder casts the holder to the nested ViewHolder and hands it the
 * item. The ViewHolder paints its left-arrow bubble once at creation. Each bind then rewires the
 * clicks, text, links, time and quote, and sets the bubble width by whether a quote is present.
 * areContentTheSame lets the list skip a rebind when text, date, quote and selection mode are all
 * unchanged.
 */
package ru.wz.android.chat.adapter.items.text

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
import ru.wz.android.databinding.ItemChatTextIncomingBinding

/**
 * Incoming text row. Identity is decided by message id.
 */
class TextIncomingItem(message: ChatMessage) : AbstractMessageItem(message) {
    private val TAG = javaClass.simpleName
    override val viewType = ViewType.TextIncoming

    /**
     * Each holder builds its own QuoteDelegate instance, and bindQuote comes through it.
     */
    class ViewHolder(parent: ViewGroup, private val clickListener: IMessageClickListener) : AbstractViewHolder(parent, R.layout.item_chat_text_incoming), IQuoteDelegate by QuoteDelegate() {
        val binding = ItemChatTextIncomingBinding.bind(itemView)

        init {
            // The background depends only on the row type, so it is set once per holder rather
            // than on every bind.
            binding.textIncomingMessageLayout.background = ChatBubbleDrawable(itemView.context, R.color.chat_message_to_me_bg, BubblePath.ArrowSide.LEFT)
        }

        fun bind(item: TextIncomingItem) {

            // Listeners are replaced on every bind so that a recycled holder points at the item it
            // now shows, not at the previous one.
            binding.root.setOnLongClickListener {
                clickListener.onLongClick(item)
                // Returning true consumes the long press, so it does not also end in a click.
                true
            }
            binding.root.setOnClickListener {
                clickListener.onClick(item)
            }

            binding.textIncomingBodyView.text = item.message.text

            // In selection mode links are switched off. Otherwise the lambda given to
            // enableLinksIfNeeded forwards to onLongClick with this same item.
            if(item.isSelectionMode){
                binding.textIncomingBodyView.disableLinks()
            }else{
                binding.textIncomingBodyView.enableLinksIfNeeded { clickListener.onLongClick(item)  }
            }
            binding.textIncomingBodyView.time = item.message.date

            bindQuote(binding.textIncomingQuoteView, item, clickListener)

            // A null, empty or whitespace-only quote takes the wrap-content branch. Both branches
            // set the width, because a recycled holder keeps the width left by its last item.
            if (!item.message.quote.isNullOrBlank()) {
                binding.textIncomingMessageLayout.layoutParams = binding.textIncomingMessageLayout.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
                binding.textIncomingBodyView.layoutParams = binding.textIncomingBodyView.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            } else {
                binding.textIncomingMessageLayout.layoutParams = binding.textIncomingMessageLayout.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
                binding.textIncomingBodyView.layoutParams = binding.textIncomingBodyView.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
            }
        }
    }

    override fun bindViewHolder(viewHolder: AbstractViewHolder) {
        (viewHolder as ViewHolder).bind(this)
    }

    /**
     * Rows match by message id only, so two messages with equal text stay two rows.
     */
    override fun areItemTheSame(newItem: AbstractItem): Boolean {
        return newItem is TextIncomingItem && message.id == newItem.message.id
    }

    /**
     * Toggling selection mode on an unchanged message still counts as changed content, so the row
     * is rebound and its links are switched.
     */
    override fun areContentTheSame(newItem: AbstractItem): Boolean {
        return newItem is TextIncomingItem &&
                message.text == newItem.message.text &&
                message.date == newItem.message.date &&
                message.quote == newItem.message.quote &&
                isSelectionMode == newItem.isSelectionMode
    }
}
