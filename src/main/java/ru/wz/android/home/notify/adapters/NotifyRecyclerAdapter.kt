/*
 * Shows notifications as cards and caps the list at 50. Each NotifyViewHolder forwards open-button
 * taps to the given listener. setNotifies replaces the list and clears the holders' shared set of
 * animated unread ids.
 */
package ru.wz.android.home.notify.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.data.repositories.models.NotifyAggregated

/**
 * Адаптер списка уведомлений
 */
class NotifyRecyclerAdapter(
    private var notifies: List<NotifyAggregated>,
    private val notifyOpenListener: (notify: NotifyAggregated) -> Unit
) :
    RecyclerView.Adapter<NotifyViewHolder>() {

    private val MAX_NOTIFIES_IN_LIST = 50

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notify, parent, false)
        return NotifyViewHolder(view, notifyOpenListener)
    }

    override fun onBindViewHolder(holder: NotifyViewHolder, position: Int) {
        holder.bind(notifies[position])
    }

    /**
     * With 80 notifies the count is 50, so items 50 to 79 are never bound.
     */
    override fun getItemCount(): Int = minOf(notifies.size, MAX_NOTIFIES_IN_LIST)

    fun setNotifies(notifies: List<NotifyAggregated>) {
        // The check compares the lists as sets, so order and duplicates are ignored. For example,
        // replacing [a, b] with [b, a] is skipped and the old order stays.
        if (this.notifies.containsAll(notifies) && notifies.containsAll(this.notifies)) return
        NotifyViewHolder.shownUnreadIds.clear()
        this.notifies = notifies
        notifyDataSetChanged()
    }

}
