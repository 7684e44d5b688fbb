/*
 * List item and view holder for system chat messages that offer order actions through buttons. The
 * item counts rows as equal when their message ids match and never asks for a rebind. The holder
 * shows the message text. From the message type it sets labels and click handlers on two buttons
 * that pass an OrderControlAction to the callback given at construction. Negotiation and
 * finished-order messages show both buttons, and feedback requests show only the right one.
 */
package ru.wz.android.chat.adapter.items.system

import android.util.Log
import android.view.View
import android.view.ViewGroup
import ru.wz.android.R
import ru.wz.android.chat.adapter.items.AbstractItem
import ru.wz.android.chat.adapter.items.AbstractMessageItem
import ru.wz.android.chat.adapter.items.AbstractViewHolder
import ru.wz.android.chat.adapter.items.ViewType
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.databinding.ItemChatSystemInteractiveBinding
import ru.wz.android.orders.controlOrder.OrderControlAction

class SystemInteractiveItem(message: ChatMessage) : AbstractMessageItem(message) {

    override val viewType: ViewType = ViewType.TextSystemInteractive

    override fun bindViewHolder(viewHolder: AbstractViewHolder) {
        (viewHolder as ViewHolder).bind(message)
    }

    /**
     * Rows are identified by message id.
     */
    override fun areItemTheSame(newItem: AbstractItem): Boolean =
        if (newItem is SystemInteractiveItem) message.id == newItem.message.id else false

    /**
     * Once rows match by id, they are never rebound for a content change, even if the message
     * type differs.
     */
    override fun areContentTheSame(newItem: AbstractItem): Boolean {
        return true
    }

    /**
     * orderActionListener receives the chosen action; the holder does not act on it, and one
     * callback serves every message bound to this holder.
     */
    class ViewHolder(parent: ViewGroup, val orderActionListener : (orderActionType: OrderControlAction)->Unit) : AbstractViewHolder(parent, R.layout.item_chat_system_interactive) {

        private val TAG = "SystemInteractiveItem.${javaClass.simpleName}"
        val binding: ItemChatSystemInteractiveBinding = ItemChatSystemInteractiveBinding.bind(this.itemView)

        /**
         * Holders are recycled, so each handled branch resets the left button's visibility and
         * replaces both click listeners from any earlier bind.
         */
        fun bind(message: ChatMessage) {
            binding.systemInteractiveTV.text = message.text
            when(message.type) {
                // All four negotiation types, whether by customer or freelancer and whether
                // initial or repeated, offer counter-negotiation on the left and acceptance on the
                // right.
                ChatMessage.InitialNegotiatingByCustomer, ChatMessage.ReNegotiatingByCustomer,
                ChatMessage.InitialNegotiatingByFreelancer, ChatMessage.ReNegotiatingByFreelancer -> {
                    binding.systemInteractiveLeftBtn.apply {
                        visibility = View.VISIBLE
                        setText(R.string.chat_btn_neg_change)
                        setOnClickListener {
                            orderActionListener(OrderControlAction.COUNTER_NEGOTIATE)
                        }
                    }
                    binding.systemInteractiveRightBtn.apply {
                        setText(R.string.chat_btn_neg_accept)
                        setOnClickListener {
                            orderActionListener(OrderControlAction.ACCEPT_NEGOTIATE)
                        }
                    }

                }
                // A finished order can be sent back to work or approved.
                ChatMessage.OrderDone -> {
                    binding.systemInteractiveLeftBtn.apply {
                        visibility = View.VISIBLE
                        setText(R.string.chat_btn_approve_return_to_work)
                        setOnClickListener {
                            orderActionListener(OrderControlAction.RETURN_TO_WORK)
                        }
                    }
                    binding.systemInteractiveRightBtn.apply {
                        setText(R.string.chat_btn_approve_accept)
                        setOnClickListener {
                            orderActionListener(OrderControlAction.APPROVE_WORK)
                        }
                    }
                }
                in ChatMessage.TypesWorkerFeedback -> {
                    // Worker feedback types show a single add-feedback button, and the left button
                    // is hidden.
                    binding.systemInteractiveLeftBtn.visibility = View.GONE
                    binding.systemInteractiveRightBtn.apply {
                        setText(R.string.chat_btn_add_feedback)
                        setOnClickListener {
                            orderActionListener(OrderControlAction.ADD_FEEDBACK)
                        }
                    }
                }
                // Uses the same single-button layout and action as the worker feedback branch,
                // here for the customer's request for freelancer feedback.
                ChatMessage.CustomerRequestForFreelancerFeedback -> {
                    binding.systemInteractiveLeftBtn.visibility = View.GONE
                    binding.systemInteractiveRightBtn.apply {
                        setText(R.string.chat_btn_add_feedback)
                        setOnClickListener {
                            orderActionListener(OrderControlAction.ADD_FEEDBACK)
                        }
                    }
                }
                else -> {
                    // Other types are only logged, and the buttons are left as they were.
                    Log.e(TAG, "Unhandled interactive system message. Type=${message.type} ${message.text}")
                }
            }
        }
    }
}
