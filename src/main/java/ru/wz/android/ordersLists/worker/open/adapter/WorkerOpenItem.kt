/*
 * Base for the open-orders list items, each placed under an optional order header, with fixed ids
 * available to subclasses for hash codes.
 */
package ru.wz.android.ordersLists.worker.open.adapter

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.items.AbstractSectionableItem

import ru.wz.android.ordersLists.base.adapter.OrderHeaderItem

sealed class WorkerOpenItem(headerItem: OrderHeaderItem?) :
    AbstractSectionableItem<RecyclerView.ViewHolder, OrderHeaderItem>(headerItem) {

    protected val FOOTER_ITEM_ID = 0xFF
    protected val HEADER_ITEM_ID = 0xFE
}
