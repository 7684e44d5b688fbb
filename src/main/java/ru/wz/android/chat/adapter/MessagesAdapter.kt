/*
 * Turns a list of chat messages into one flat list of date header items and message items for a
 * RecyclerView, and keeps it in step with later lists through DiffUtil. toItems groups the
 * messages by day and puts a DateHeaderItem before each group. It also picks at most one message
 * to be interactive, based on the current order status and feedback flag. Selection state is held
 * both in the adapter's flag and on each message item. Full binds draw a whole row, while payload
 * binds refresh only a row's status or selection part.
 */
package ru.wz.android.chat.adapter

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.wz.android.chat.adapter.items.AbstractItem
import ru.wz.android.chat.adapter.items.AbstractMessageItem
import ru.wz.android.chat.adapter.items.AbstractViewHolder
import ru.wz.android.chat.adapter.items.DateHeaderItem
import ru.wz.android.chat.adapter.items.IMessageClickListener
import ru.wz.android.chat.adapter.items.ViewType
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.orders.controlOrder.OrderControlAction

class MessagesAdapter(
    messages: List<ChatMessage>,
    private val myUserId: Int,
    private val partnerUserId: Int,
    private val orderId: Int,
    private var partnerLastReadId: Int,
    private var orderStatus: OrderStatusCode,
    private var isShowFeedbackButton: Boolean,
    private var messageClickListener: IMessageClickListener,
    private var orderActionListener: (action: OrderControlAction) -> Unit,
) : RecyclerView.Adapter<AbstractViewHolder>() {

    private val TAG = javaClass.simpleName

    /**
     * Built during construction, using the order status and feedback flag passed to the
     * constructor. isSelectionMode and selectedMessageIds are declared further down, so they still
     * hold false and null here, and the first items never start out selected.
     */
    private var items = toItems(messages)

    override fun getItemViewType(position: Int): Int {
        // The view type is the ordinal of the item's ViewType, and onCreateViewHolder turns it
        // back into the enum through ViewType.entries, so the two always agree.
        return items[position].viewType.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder {
        val type = ViewType.entries[viewType]
        return type.createViewHolder(parent, messageClickListener, orderActionListener)
    }

    override fun getItemCount() = items.size

    fun getItem(position: Int): AbstractItem {
        return items[position]
    }

    /**
     * Gives null when no message item has this id; otherwise gives the index among all items,
     * counting date headers, which is the RecyclerView position.
     */
    fun getItemPositionById(messageId: Int) = getMessageItemById(messageId)?.let {
        items.indexOf(it)
    }.also {
        Log.v(TAG, "Position of $messageId = $it")
    }

    fun getMessageItemById(messageId: Int): AbstractMessageItem? {
        // Date headers are skipped; if ids repeat, the first match wins.
        return items.find { it is AbstractMessageItem && it.message.id == messageId } as? AbstractMessageItem
    }

    override fun onBindViewHolder(
        holder: AbstractViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // With payloads, only the first status payload and the first selection payload are
        // applied, and any other payload type is ignored. A full bind happens only when there are
        // no payloads at all.
        if (payloads.isNotEmpty()) {
            payloads.find { it is MessageStatusChangePayload }?.let {
                items[position].bindStatus(holder, it as MessageStatusChangePayload)
            }
            payloads.find { it is MessageSelectionChangePayload }?.let {
                items[position].bindSelection(holder, it as MessageSelectionChangePayload)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(
        holder: AbstractViewHolder,
        position: Int,
    ) {
        items[position].bindViewHolder(holder)
    }

    fun updateMessages(
        newMessages: List<ChatMessage>,
        partnerLastReadId: Int,
        orderStatus: OrderStatusCode,
        isShowFeedbackButton: Boolean,
    ) {
        Log.v(TAG, "Update messages: ${newMessages.size}, order status = $orderStatus")
        // These fields must be set before toItems runs, because toItems reads orderStatus and
        // isShowFeedbackButton to pick the interactive message and passes partnerLastReadId to
        // every item.
        this.partnerLastReadId = partnerLastReadId
        this.orderStatus = orderStatus
        this.isShowFeedbackButton = isShowFeedbackButton
        val newItems = toItems(newMessages)
        // The diff is worked out synchronously against the old list. items is swapped before
        // dispatch so that the rebinds it triggers read the new list.
        val diffResult = DiffUtil.calculateDiff(MessagesDiffCallback(items, newItems))
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    fun notifyItemChanged(item: AbstractMessageItem) {
        // Matches by message id rather than by object, so an item object left over from before
        // updateMessages still finds its current row; if none matches, it only logs.
        val itemPosition = items.indexOfFirst { it is AbstractMessageItem && it.message?.id == item.message.id }
        if (itemPosition == -1) {
            Log.e(TAG, "Item not found ${item.message.text}")
        } else {
            notifyItemChanged(itemPosition)
        }
    }

    /**
     * Kept on the adapter so that items rebuilt by updateMessages start in the current selection
     * mode.
     */
    private var isSelectionMode = false

    fun onStartSelection() {
        Log.v(TAG, "Start selection")
        isSelectionMode = true
        items.forEach {
            when (it) {
                is AbstractMessageItem -> it.isSelectionMode = true
            }
        }
        // Every message item's state changed, so all rows are rebound.
        notifyDataSetChanged()
    }

    fun onCancelSelection() {
        Log.v(TAG, "Cancel selection")
        isSelectionMode = false
        items.forEach {
            when (it) {
                is AbstractMessageItem -> {
                    it.isSelectionMode = false
                    // Only the item flags are cleared here; selectedMessageIds is left as it is.
                    it.isSelected = false
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Read only by toItems, so that rebuilt items keep their selection; null means nothing is
     * selected.
     */
    var selectedMessageIds: Set<Int>? = null

    private fun toItems(messages: List<ChatMessage>): List<AbstractItem> {
        // Only the last interactive message stays interactive, and only while the order state allows it
        val interactiveMessage = messages.lastOrNull { ChatMessage.TypesInteractive.contains(it.type) }?.let {
            // If the last interactive message's type does not fit the current state, no message is
            // interactive at all, not even an earlier one. For example, a final OrderDone while
            // the status is not COMPLETED gives null.
            if (((it.type == ChatMessage.InitialNegotiatingByCustomer || it.type == ChatMessage.ReNegotiatingByCustomer)
                && orderStatus != OrderStatusCode.NEGOTIATING_EMPLOYER)
                || ((it.type == ChatMessage.InitialNegotiatingByFreelancer || it.type == ChatMessage.ReNegotiatingByFreelancer)
                    && orderStatus != OrderStatusCode.NEGOTIATING_WORKER)
                || (it.type == ChatMessage.OrderDone && orderStatus != OrderStatusCode.COMPLETED)
                || ((ChatMessage.TypesWorkerFeedback.contains(it.type) || it.type == ChatMessage.CustomerRequestForFreelancerFeedback) && !isShowFeedbackButton)) {
                Log.e(TAG, "Disable interactivity ${it.type}")
                return@let null
            }
            return@let it
        }
        return messages
            .groupBy {
                // The key is the number of whole 86,400,000 ms days in the millisecond value, so
                // 90,000,000 ms goes into day 1. groupBy keeps the order in which keys first
                // appear, so headers follow message order. A day that shows up again later in an
                // unsorted list is merged into its first group.
                it.date.toDuration(DurationUnit.MILLISECONDS).inWholeDays
            }
            .flatMap {
                buildList {
                    add(
                        DateHeaderItem(
                            days = it.key,
                        )
                    )
                    addAll(
                        it.value.map { message ->
                            AbstractMessageItem.createItem(
                                message = message,
                                myUserId = myUserId,
                                partnerUserId = partnerUserId,
                                orderId = orderId,
                                partnerLastReadId = partnerLastReadId,
                                interactive = message == interactiveMessage,
                            ).apply {
                                isSelectionMode = this@MessagesAdapter.isSelectionMode
                                isSelected = selectedMessageIds?.contains(message.id) ?: false
                            }

                        }
                    )
                }
            }
    }

}
