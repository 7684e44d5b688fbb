/*
 * Diffs two snapshots of the attached files of the order being created, so that only changed rows
 * are rebound.
 */
package ru.wz.android.orders.createOrder.pages.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * Files are matched by name; a row is rebound when its status or upload progress changes.
 */
class CreateOrderAttachedFilesDiffCallback(
    private val oldItems: List<CreateOrderAttachedFileItem>,
    private val newItems: List<CreateOrderAttachedFileItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * The name alone is the identity. A change in any field other than name, status or progress
     * goes unnoticed and leaves the row as it was.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].name == newItems[newItemPosition].name

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return old.name == new.name && old.status == new.status && old.progress == new.progress
    }
}
