/*
 * Binds each row kind of the chat selector list to its views. The adapter calls bindItem with an
 * item whose class matches the holder it created, so each subclass casts the item without
 * checking. Chat rows send clicks back through the adapter that bound them.
 */
package ru.wz.android.chatSelect.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.databinding.ItemChatSelectChatBinding
import ru.wz.android.databinding.ItemChatSelectHeaderOrderBinding
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.loadAvatar

sealed class ChatSelectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindItem(item: ChatSelectorItem)

    class Chat(itemView: View) : ChatSelectorViewHolder(itemView) {

        private var binding = ItemChatSelectChatBinding.bind(itemView)

        override fun bindItem(item: ChatSelectorItem) {
            // Throws ClassCastException if the adapter's type mapping pairs this holder with
            // another item class.
            item as ChatSelectorItem.Chat
            // A chat that is alone in its order shows the order subject and price, while grouped
            // chats show only the partner title, since their order header already shows the
            // subject and price.
            binding.chatSelectChatTitleTV.text =
                if (item.singleChat) item.chatSelectorModel.order.subject
                else item.chatSelectorModel.partner.fullTitle
            val price =
                if (item.singleChat) item.chatSelectorModel.order.price.getPriceString() else null
            if (price != null) {
                binding.chatSelectChatPriceTV.visibility = View.VISIBLE
                binding.chatSelectChatPriceTV.text = price
            } else binding.chatSelectChatPriceTV.visibility = View.GONE
            binding.chatSelectChatAvatarIV.loadAvatar(item.chatSelectorModel.partner.avatarSmall)
            // Set again on each bind so the click reports the current item; the adapter is reached
            // through bindingAdapter, and nothing happens if it is not an IChatClickListener.
            itemView.setOnClickListener {
                (bindingAdapter as? IChatClickListener)?.onChatClicked(item.chatSelectorModel)
            }
        }

    }

    class StatusHeader(itemView: View) : ChatSelectorViewHolder(itemView) {

        override fun bindItem(item: ChatSelectorItem) {
            // The root view of this layout must itself be a TextView.
            item as ChatSelectorItem.StatusHeader
            (itemView as TextView).setText(item.status.getEmployerHint())
        }

    }

    class OrderHeader(itemView: View) : ChatSelectorViewHolder(itemView) {

        private var binding = ItemChatSelectHeaderOrderBinding.bind(itemView)

        override fun bindItem(item: ChatSelectorItem) {
            item as ChatSelectorItem.OrderHeader
            binding.chatSelectHeaderOrderTitleTV.text = item.text
            binding.chatSelectHeaderOrderPriceTV.text = item.price
        }

    }

}
