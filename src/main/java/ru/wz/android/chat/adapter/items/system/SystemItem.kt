/*
 * List item and view holder for plain system chat messages: rows match by message id, and the
 * holder shows the message text with its date in systemBodyView.
 */
package ru.wz.android.chat.adapter.items.system

import android.view.ViewGroup
import ru.wz.android.R
import ru.wz.android.chat.adapter.items.AbstractItem
import ru.wz.android.chat.adapter.items.AbstractMessageItem
import ru.wz.android.chat.adapter.items.AbstractViewHolder
import ru.wz.android.chat.adapter.items.ViewType
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.databinding.ItemChatSystemBinding

class SystemItem(message: ChatMessage) : AbstractMessageItem(message) {

    override val viewType: ViewType = ViewType.TextSystem

    /**
     * The cast throws ClassCastException if the adapter pairs a different holder with
     * ViewType.TextSystem.
     */
    override fun bindViewHolder(viewHolder: AbstractViewHolder) {
        (viewHolder as ViewHolder).bind(this)
    }

    /**
     * Rows are identified by message id.
     */
    override fun areItemTheSame(newItem: AbstractItem): Boolean =
        if (newItem is SystemItem) message.id == newItem.message.id else false

    /**
     * Matching rows are never rebound, so a changed text or date of the same message is not shown.
     */
    override fun areContentTheSame(newItem: AbstractItem): Boolean {
        return true
    }

    class ViewHolder(parent: ViewGroup) : AbstractViewHolder(parent, R.layout.item_chat_system) {

        val binding: ItemChatSystemBinding = ItemChatSystemBinding.bind(this.itemView)

        fun bind(item: SystemItem) {
            binding.systemBodyView.text = item.message.text
            // time takes the message date as it is, and no formatting happens here.
            binding.systemBodyView.time = item.message.date
        }
    }
}
