/*
 * Flexible adapter for template items. It attaches one shared action listener to each newly
 * created view holder and exposes an editable flag that items read while binding. It can also
 * report whether every row is selected.
 */
package ru.wz.android.orders.ordernew.accept.templates.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import ru.wz.android.orders.ordernew.accept.templates.models.Template

class TemplatesAdapter(
    items: List<TemplateItem>,
    isEditable: Boolean,
    private val templateActionListener: ITemplateActionListener
) : FlexibleAdapter<TemplateItem>(items) {

    var isEditable: Boolean = isEditable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast relies on every item type creating a TemplateViewHolder.
        val holder = super.onCreateViewHolder(parent, viewType) as TemplateViewHolder
        holder.setActionListener(templateActionListener)
        return holder
    }

    fun isAllItemsSelected(): Boolean {
        // With zero items the loop never runs, so true is returned.
        val counter = itemCount
        for (i in 0 until counter) {
            if (!isSelected(i)) return false
        }
        return true
    }

    interface ITemplateActionListener {
        fun onTemplateSelected(position: Int, template: Template)
        fun onEditSelected(template: Template)
        fun onDeleteSelected(template: Template)
        fun onLongClick(position: Int)
    }
}
