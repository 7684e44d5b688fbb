/*
 * A list header showing a date given as a count of days, formatted through the app's resources
 * when bound.
 */
package ru.wz.android.chat.adapter.items

import android.view.ViewGroup
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.ItemChatDateHeaderBinding
import ru.wz.android.utils.extensions.byClass.chatHeaderDateFromMs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class DateHeaderItem(
    val days: Long
) : AbstractItem {

    override val viewType = ViewType.DateHeader

    override fun bindViewHolder(viewHolder: AbstractViewHolder) {
        (viewHolder as ViewHolder).bind(days)
    }

    override fun areItemTheSame(newItem: AbstractItem): Boolean {
        // Any two headers count as the same item, and only days tells their content apart.
        return newItem is DateHeaderItem
    }

    override fun areContentTheSame(newItem: AbstractItem): Boolean {
        return newItem is DateHeaderItem && days == newItem.days
    }

    class ViewHolder(
        parent: ViewGroup
    ) : AbstractViewHolder(parent, R.layout.item_chat_date_header) {

        val binding = ItemChatDateHeaderBinding.bind(itemView)

        fun bind(days: Long) {
            // Days are converted to milliseconds first, so 2 becomes 172800000 before formatting;
            // the !! throws if the application context is not set.
            binding.dateHeaderTextTV.text = days.toDuration(DurationUnit.DAYS).inWholeMilliseconds.chatHeaderDateFromMs(WZApplication.appContext!!.resources)
        }
    }

}
