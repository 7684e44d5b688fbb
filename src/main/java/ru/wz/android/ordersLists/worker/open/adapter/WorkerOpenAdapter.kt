/*
 * Turns open orders into sectioned FlexibleAdapter items and manages one footer holding select-all
 * and delete buttons. Each order goes under a header picked from its flags. The footer is added
 * only while needFooter is set. Any range removal drops it, and restored deletions or updateOrders
 * bring it back. Toggling, selecting all or clearing the selection recomputes whether the footer's
 * delete button is enabled and redraws the footer row when that changes.
 */
package ru.wz.android.ordersLists.worker.open.adapter

import android.util.Log

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import ru.wz.android.R
import ru.wz.android.data.orders.lists.models.OrderWorkerOpen
import ru.wz.android.ordersLists.base.adapter.OrderHeaderItem

class WorkerOpenAdapter(
    orders: List<OrderWorkerOpen>,
    needFooter: Boolean,
    onSelectAllClick: () -> Unit,
    onDeleteClick: () -> Unit
) : FlexibleAdapter<AbstractFlexibleItem<*>>(mapBySections(orders), null, true) {

    /**
     * updateOrders overwrites this before the footer is shown or hidden, and showFooterIfNeeded
     * reads it.
     */
    var needFooter = needFooter

    private val TAG = javaClass.simpleName

    /**
     * One instance is reused, so its isDeleteButtonEnabled value survives the footer being removed
     * and added again.
     */
    private val footer by lazy { WorkerOpenItemFooter(onSelectAllClick, onDeleteClick) }

    init {
        showFooterIfNeeded()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Support for swipe
        isSwipeEnabled = true
        // Only leftward swipes are recognised.
        itemTouchHelperCallback.setSwipeFlags(ItemTouchHelper.LEFT)
        setDisplayHeadersAtStartUp(true)
        setStickyHeaders(true)
    }

    @Synchronized
    private fun showFooterIfNeeded() {
        // The emptiness check keeps repeated calls from adding a second footer.
        if (needFooter && scrollableFooters.isEmpty()) {
            addScrollableFooter(footer)
        }
    }

    private fun hideFooter() {
        if (scrollableFooters.isNotEmpty()) {
            removeAllScrollableFooters()
        }
    }

    override fun removeRange(positionStart: Int, itemCount: Int, payload: Any?) {
        super.removeRange(positionStart, itemCount, payload)
        // Any removal hides the footer. Only restoreDeletedItems or updateOrders can bring it
        // back.
        hideFooter()
    }

    override fun restoreDeletedItems() {
        super.restoreDeletedItems()
        showFooterIfNeeded()
    }

    override fun toggleSelection(position: Int) {
        super.toggleSelection(position)
        // Reads selectedPositions after super has applied the change, so the count is current.
        onSelectionChanged(selectedPositions)
    }

    override fun selectAll(vararg viewTypes: Int?) {
        super.selectAll(*viewTypes)
        onSelectionChanged(selectedPositions)
    }

    override fun clearSelection() {
        super.clearSelection()
        onSelectionChanged(selectedPositions)
    }

    private fun onSelectionChanged(selectedPositions: MutableList<Int>) {
        Log.v(TAG, "Selection changed. Count =  " + selectedPositions.size)
        val deleteBtnEnabled = selectedPositions.isNotEmpty()
        // Acts only when enablement flips. For example, going from 2 selected to 1 changes
        // nothing, while going from 1 to 0 disables the button and redraws the footer.
        if (footer.isDeleteButtonEnabled != deleteBtnEnabled) {
            footer.isDeleteButtonEnabled = deleteBtnEnabled
            if (scrollableFooters.isNotEmpty()) {
                // The footer is the last row, so its position is itemCount - 1. It is redrawn only
                // while it is displayed.
                notifyItemChanged(itemCount - 1)
            }
        }
    }

    fun updateOrders(orders: List<OrderWorkerOpen>, needFooter: Boolean) {
        this.needFooter = needFooter
        // Rebuilds every item, reusing the cached header per section.
        updateDataSet(mapBySections(orders))
        if (needFooter)
            showFooterIfNeeded()
        else
            hideFooter()
    }

    fun isOrderPersonal(orderId: Int): Boolean? {
        // Returns null when no order item has this id. Otherwise it returns whether personalToId
        // differs from 0.
        val order = currentItems.firstOrNull { (it as? WorkerOpenItemOrder)?.order?.id == orderId } as? WorkerOpenItemOrder
            ?: return null
        return order.order?.personalToId != 0
    }

    fun getOrderId(position: Int): Int? {
        // Returns null when the item at position is not an order item, such as the footer.
        val order = getItem(position) as? WorkerOpenItemOrder ?: return null
        return order.order?.id
    }

    fun getOrderPosition(orderId: Int): Int? {
        // The result is an index into currentItems, or null when no order item has this id.
        val orderItem = currentItems.firstOrNull { (it as? WorkerOpenItemOrder)?.order?.id == orderId } ?: return null
        return currentItems.indexOf(orderItem)
    }

    companion object {
        /**
         * Lives in the companion, so every adapter instance shares it. It is keyed by string
         * resource id, which gives at most three entries.
         */
        private val headersMap = mutableMapOf<Int, OrderHeaderItem>()

        private fun mapBySections(orders: List<OrderWorkerOpen>): List<WorkerOpenItem> =
            orders.map { WorkerOpenItemOrder(it, it.header) }

        // One shared header item per section title
        private val OrderWorkerOpen.header: OrderHeaderItem
            get() {
                // Branch order matters: an order that is both withoutSubscriptionRenew and
                // interesting lands under order_without_subscription.
                val headerResId = when {
                    withoutSubscriptionRenew -> R.string.order_without_subscription
                    interesting -> R.string.order_interesting
                    else -> R.string.order_other
                }
                // Returning the cached header makes all orders of one section share a single
                // header object.
                return headersMap[headerResId] ?: OrderHeaderItem(headerResId).also {
                    headersMap[headerResId] = it
                }
            }
    }
}
