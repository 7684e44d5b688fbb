package ru.wz.android.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.wz.android.chat.adapter.items.AbstractItem

/**
 * Compares two item lists of the chat through the items' own comparisons, so each item type
 * decides what counts as the same row and as an unchanged one.
 */
class MessagesDiffCallback(
    private val oldItems: List<AbstractItem>,
    private val newItems: List<AbstractItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].areItemTheSame(newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].areContentTheSame(newItems[newItemPosition])

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        oldItems[oldItemPosition].getChangePayload(newItems[newItemPosition])
}
