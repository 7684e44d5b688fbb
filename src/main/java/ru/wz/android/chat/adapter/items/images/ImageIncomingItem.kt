/*
 * Binds an incoming image message into its chat row and tells the list diff when two items match.
 * The view holder wires clicks, shows the time, passes text and preview URL to the image body
 * view, and renders the quote through the delegated quote binder. A click goes to the body view
 * first, and reaches the shared listener only when the body view does not handle it.
 */
package ru.wz.android.chat.adapter.items.images

import android.util.Log
import android.view.ViewGroup
import ru.wz.android.R
import ru.wz.android.chat.adapter.items.AbstractItem
import ru.wz.android.chat.adapter.items.AbstractMessageItem
import ru.wz.android.chat.adapter.items.AbstractViewHolder
import ru.wz.android.chat.adapter.items.IMessageClickListener
import ru.wz.android.chat.adapter.items.IQuoteDelegate
import ru.wz.android.chat.adapter.items.QuoteDelegate
import ru.wz.android.chat.adapter.items.ViewType
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.databinding.ItemChatImageIncomingBinding
import ru.wz.android.utils.extensions.byClass.chatMessageTimeFromMs

class ImageIncomingItem(message: ChatMessage) : AbstractMessageItem(message) {

	override val viewType = ViewType.ImageIncoming

	override fun bindViewHolder(viewHolder: AbstractViewHolder) {
		(viewHolder as ViewHolder).bind(this)
	}

	/**
	 * Identity rests on the message id alone, so an edited copy of the same message is treated as
	 * the same row.
	 */
	override fun areItemTheSame(newItem: AbstractItem): Boolean {
		return newItem is ImageIncomingItem && message.id == newItem.message.id
	}

	/**
	 * A matched incoming image is rebound when its date, quote or selection mode changes.
	 */
	override fun areContentTheSame(newItem: AbstractItem): Boolean {
		return newItem is ImageIncomingItem && message.date == newItem.message.date &&
				message.quote == newItem.message.quote && isSelectionMode == newItem.isSelectionMode
	}

	class ViewHolder(parent: ViewGroup, private val clickListener: IMessageClickListener):
		AbstractViewHolder(parent, R.layout.item_chat_image_incoming), IQuoteDelegate by QuoteDelegate() {
		private val TAG = "ImageIncomingItem.${javaClass.simpleName}"
		val binding = ItemChatImageIncomingBinding.bind(itemView)

		fun bind(item: ImageIncomingItem) {
			Log.v(TAG, "bind ${item.message.text}")
			// Returning true consumes the long press, so the plain click listener does not also
			// fire.
			binding.root.setOnLongClickListener {
				clickListener.onLongClick(item)
				true
			}
			binding.root.setOnClickListener {
				// The body view's onClick returns whether it handled the tap; only an unhandled
				// tap is forwarded as a message click.
				if (!binding.imageIncomingBodyView.onClick())
					clickListener.onClick(item)
			}
			binding.imageIncomingTimeTV.text = item.message.date.chatMessageTimeFromMs()
			// setData runs only when text is non-null; a null text leaves the body view untouched
			// by this bind.
			item.message.text?.let {
				binding.imageIncomingBodyView.setData(it, item.message.previewUrl)
			}
			// Quote rendering is delegated to QuoteDelegate, which gets the same click listener
			// for quote taps.
			bindQuote(binding.imageIncomingQuoteView, item, clickListener)
		}
	}

}
