/*
 * Turns a flat list of chat models into a list of status headers, order headers and chat rows, and
 * serves them to a RecyclerView. Items are built once at construction. ItemTypes maps each view
 * type, which is also the layout that gets inflated, to an item class and a view holder class. The
 * adapter also acts as the click listener for its holders and forwards clicks to the listener it
 * was given.
 */
package ru.wz.android.chatSelect.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.data.messages.models.ChatSelectorModel
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.utils.extensions.byClass.getPriceString

class ChatSelectorsAdapter(
    val models: List<ChatSelectorModel>,
    private val chatClickListener: IChatClickListener
) : RecyclerView.Adapter<ChatSelectorViewHolder>(), IChatClickListener {

    val items = createItems(models)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSelectorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Throws if the view type is missing from ItemTypes; the holder class needs a constructor
        // taking a single View.
        val viewHolderData = ItemTypes[viewType]!!
        val viewHolderConstructor = viewHolderData.second.getDeclaredConstructor(View::class.java)
        return viewHolderConstructor.newInstance(inflater.inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: ChatSelectorViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Searches ItemTypes on every call and throws if no entry matches the item's class.
        val types = ItemTypes.filter { it.value.first == items[position].javaClass }
        return types.keys.first()
    }

    /**
     * Holders find this through bindingAdapter.
     */
    override fun onChatClicked(chatSelectorModel: ChatSelectorModel) =
        chatClickListener.onChatClicked(chatSelectorModel)

    private fun createItems(models: List<ChatSelectorModel>): MutableList<ChatSelectorItem> {
        val list = mutableListOf<ChatSelectorItem>()
        // Newest first, so the map below orders groups by each order's most recently modified
        // chat.
        val sorted = models.sortedByDescending { it.order.modified }
        // Models must not be empty, because the first sorted element is read here.
        var lastStatus = sorted[0].order.status
        list.add(ChatSelectorItem.StatusHeader(OrderStatusCode.getByStatusCode(lastStatus)))
        val byOrder = mutableMapOf<Int, MutableList<ChatSelectorModel>>()
        sorted.forEach { byOrder.getOrPut(it.order.id) { mutableListOf() }.add(it) }
        byOrder.map {
            // A header is added only when the status changes, so orders with status 1, 1, 2 give
            // header, A, B, header, C.
            if (statusesNotEquals(lastStatus, it.value[0].order.status)) {
                lastStatus = it.value[0].order.status
                list.add(ChatSelectorItem.StatusHeader(OrderStatusCode.getByStatusCode(lastStatus)))
            }
            // Orders with several chats get an order header followed by their chats; a lone chat
            // carries its order details itself.
            if (it.value.size > 1) {
                val order = it.value[0].order
                list.add(
                    ChatSelectorItem.OrderHeader(
                        order.subject,
                        order.price.getPriceString()
                    )
                )
                it.value.forEach { m ->
                    list.add(ChatSelectorItem.Chat(m, false))
                }
            } else {
                val model = it.value[0]
                list.add(ChatSelectorItem.Chat(model, true))
            }
        }
        return list
    }

    // Worker and employer negotiation statuses are treated as the same status
    private fun statusesNotEquals(status1: Int, status2: Int) =
        status1 != status2
                && (status1 != OrderStatusCode.NEGOTIATING_WORKER.statusCode || status2 != OrderStatusCode.NEGOTIATING_EMPLOYER.statusCode)
                && (status1 != OrderStatusCode.NEGOTIATING_EMPLOYER.statusCode || status2 != OrderStatusCode.NEGOTIATING_WORKER.statusCode)

}
