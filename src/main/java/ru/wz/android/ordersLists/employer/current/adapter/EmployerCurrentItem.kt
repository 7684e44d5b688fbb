package ru.wz.android.ordersLists.employer.current.adapter

import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IHeader

/**
 * Базовый айтем списка текущих заказов работодателя
 */
sealed class EmployerCurrentItem(
    headerItem: IHeader<*>?
) : AbstractSectionableItem<RecyclerView.ViewHolder, IHeader<*>>(
    headerItem) {
    // Типы айтемов и id футера для наследников
    protected val TYPE_OPEN = 0
    /**
     * Shared by subclasses. FOOTER_ITEM_ID is the footer's fixed hash code.
     */
    protected val TYPE_IN_PROGRESS: Int = 1
    protected val FOOTER_ITEM_ID = 0xff
}
