/*
 * Binds an outgoing image message and its delivery status into a chat row, and supports partial
 * list updates. The diff compares only the sent, error and read flags. When any of them differs,
 * getChangePayload returns a MessageStatusChangePayload built from the new item, which bindStatus
 * uses to redraw only the status icon. A full bind sets clicks, time, body, status icon and quote.
 */
package ru.wz.android.chat.adapter.items.images

import android.util.Log
import android.view.ViewGroup
import ru.wz.android.R
import ru.wz.android.chat.adapter.MessageStatusChangePayload
import ru.wz.android.chat.adapter.items.AbstractItem
import ru.wz.android.chat.adapter.items.AbstractMessageItem
import ru.wz.android.chat.adapter.items.AbstractViewHolder
import ru.wz.android.chat.adapter.items.IMessageClickListener
import ru.wz.android.chat.adapter.items.IQuoteDelegate
import ru.wz.android.chat.adapter.items.QuoteDelegate
import ru.wz.android.chat.adapter.items.ViewType
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.databinding.ItemChatImageOutgoingBinding
import ru.wz.android.utils.extensions.byClass.chatMessageTimeFromMs

class ImageOutgoingItem(message: ChatMessage, val isRead: Boolean): AbstractMessageItem(message) {

	private val TAG = javaClass.simpleName
	override val viewType = ViewType.ImageOutgoing

	override fun bindViewHolder(viewHolder: AbstractViewHolder) {
		(viewHolder as ViewHolder).bind(this)
	}

	override fun bindStatus(viewHolder: AbstractViewHolder, statusChangePayload: MessageStatusChangePayload) {
		(viewHolder as ViewHolder).bindStatus(statusChangePayload)
	}

	/**
	 * A new item also matches when its localId equals this id, so a row keyed by a local id still
	 * pairs with the later copy of that message.
	 */
	override fun areItemTheSame(newItem: AbstractItem): Boolean {
		return newItem is ImageOutgoingItem
				&& (message.id == newItem.message.id || message.id == newItem.message.localId)
	}

	override fun areContentTheSame(newItem: AbstractItem): Boolean {
		if (newItem !is ImageOutgoingItem) return false
		// A xor of two flags is false only when they are equal, so content counts as the same only
		// when the sent, error and read flags all match; date and quote are not compared.
		return this.message.isSent.xor(newItem.message.isSent) == false
				&& this.message.isError.xor(newItem.message.isError) == false
				&& this.isRead.xor(newItem.isRead) == false
	}

	/**
	 * Example: old isSent=false and new isSent=true give didSendChanged=true, so the payload
	 * carries the new read, true, and the new error flag; with no flag change it returns null.
	 */
	override fun getChangePayload(newItem: AbstractItem): Any? {
		if (newItem !is ImageOutgoingItem) return null

		val didSendChanged = this.message.isSent.xor(newItem.message.isSent)
		val didErrorChanged = this.message.isError.xor(newItem.message.isError)
		val didReadChanged = this.isRead.xor(newItem.isRead)

		if (didSendChanged || didErrorChanged || didReadChanged) {
			return MessageStatusChangePayload(newItem.isRead, newItem.message.isSent, newItem.message.isError)
		}
		return null
	}


	class ViewHolder(parent: ViewGroup, private val clickListener: IMessageClickListener):
		AbstractViewHolder(parent, R.layout.item_chat_image_outgoing), IQuoteDelegate by QuoteDelegate() {

		private val TAG = "ImageOutgoingItem.${javaClass.simpleName}"
		val binding = ItemChatImageOutgoingBinding.bind(itemView)


		fun bind(item: ImageOutgoingItem) {
			Log.v(TAG, "bind: ${item.message}")
			binding.root.setOnLongClickListener {
				clickListener.onLongClick(item)
				true
			}
			binding.root.setOnClickListener {
				if (!binding.imageOutgoingBodyView.onClick())
					clickListener.onClick(item)
			}
			binding.imageOutgoingTimeTV.text = item.message.date.chatMessageTimeFromMs()
			item.message.text?.let {
				binding.imageOutgoingBodyView.setData(it, item.message.previewUrl)
			}
			binding.imageOutgoingStatusIV.setImageResource(getOutgoingStatusDrawable(item.isRead, item.message.isSent, item.message.isError))
			bindQuote(binding.imageOutgoingQuoteView, item, clickListener)
		}

		/**
		 * Redraws only the status icon from the payload, leaving body, time and quote as they are.
		 */
		fun bindStatus(statusChangePayload: MessageStatusChangePayload) {
			Log.v(TAG, "bindStatus: $statusChangePayload")
			binding.imageOutgoingStatusIV.setImageResource(getOutgoingStatusDrawable(statusChangePayload.isRead, statusChangePayload.isSent, statusChangePayload.isError))
		}
	}

}
