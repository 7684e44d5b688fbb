/*
 * Footer row with one button that runs the callback given at construction; it has no section
 * header. Every footer instance equals every other and all share FOOTER_ITEM_ID as their hash
 * code, so the adapter treats any two footers as the same item.
 */
package ru.wz.android.ordersLists.employer.current.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import ru.wz.android.R
import ru.wz.android.databinding.ItemOrderCreateOrderFooterBinding

/**
 * Футер списка — тоже EmployerCurrentItem, чтобы входить в ту же иерархию айтемов
 */
class EmployerCurrentItemFooter(
    private val onClickListener: () -> Unit,
)
    : EmployerCurrentItem(null)
{
    override fun equals(other: Any?): Boolean {
        return other is EmployerCurrentItemFooter
    }

    override fun hashCode(): Int {
        return FOOTER_ITEM_ID
    }

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>)
            : ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Sets the listener on each bind, replacing whatever listener a recycled holder carried
     * before.
     */
    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any?>?) {
        (holder as ViewHolder)
                .binding
                .itemOrderFooterButton
                .setOnClickListener {
                    onClickListener()
                }
    }

    override fun getLayoutRes(): Int = R.layout.item_order_create_order_footer

    class ViewHolder(itemView: View,
                     adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>)
        : FlexibleViewHolder(itemView, adapter) {

        /**
         * Bound once per holder, so later binds reuse the same view lookups.
         */
        val binding : ItemOrderCreateOrderFooterBinding = ItemOrderCreateOrderFooterBinding.bind(itemView)
    }
}
