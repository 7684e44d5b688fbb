/*
 * Wraps one template as a flexible-adapter row. It binds the row through the view holder and
 * switches the menu button and checkbox by the adapter's selection mode. Identity comes from the
 * template id alone, so two items with the same id are equal even if their other fields differ.
 */
package ru.wz.android.orders.ordernew.accept.templates.adapters

import android.view.View
import androidx.annotation.LayoutRes
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import ru.wz.android.R
import ru.wz.android.orders.ordernew.accept.templates.models.Template

class TemplateItem(var template: Template) : AbstractFlexibleItem<TemplateViewHolder>() {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.item_template

    override fun bindViewHolder(
        flexibleAdapter: FlexibleAdapter<IFlexible<*>?>,
        holder: TemplateViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The cast requires the item to be hosted by a TemplatesAdapter. The bound template is
        // read back from the adapter at this position, not taken from this instance.
        val adapter = flexibleAdapter as TemplatesAdapter
        val item = adapter.getItem(position)!!
        holder.bindTemplate(item.template, adapter.isEditable)
        if (adapter.mode == SelectableAdapter.Mode.IDLE) {
            holder.binding.itemTemplateButton.visibility = if (adapter.isEditable) View.VISIBLE else View.GONE
            holder.binding.itemTemplateCheckbox.visibility = View.GONE
        } else {
            // In selection mode the checkbox mirrors the row's activated state. INVISIBLE keeps
            // the button's space reserved in the layout.
            holder.binding.itemTemplateCheckbox.visibility = View.VISIBLE
            holder.binding.itemTemplateCheckbox.isChecked = holder.itemView.isActivated
            holder.binding.itemTemplateButton.visibility = View.INVISIBLE
        }
    }

    override fun onViewDetached(adapter: FlexibleAdapter<IFlexible<*>?>?, holder: TemplateViewHolder, position: Int) {
        // Dismisses any open popup menu so it does not outlive the detached row.
        holder.hideMenu()
        super.onViewDetached(adapter, holder, position)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>?>?
    ): TemplateViewHolder = TemplateViewHolder(view)

    override fun equals(other: Any?): Boolean {
        return other is TemplateItem && this.template.id == other.template.id
    }

    override fun hashCode(): Int = this.template.id
}
