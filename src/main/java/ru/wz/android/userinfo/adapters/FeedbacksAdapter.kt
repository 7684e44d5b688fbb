/*
 * Shows a paged list of Feedback items, each in a FeedBackCardView created in code and wrapped by
 * FeedbackViewHolder; Feedback.DiffCallback lets the paging adapter find changed items.
 */
package ru.wz.android.userinfo.adapters

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.models.Feedback
import ru.wz.android.userinfo.views.FeedBackCardView

class FeedbacksAdapter : PagingDataAdapter<Feedback, RecyclerView.ViewHolder>(Feedback.DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = FeedBackCardView(parent.context)
        return FeedbackViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholder rows not loaded yet, so those rows are left
        // unbound.
        item ?: return

        if (holder is FeedbackViewHolder) {
            holder.bindFeedback(item)
        }
    }
}
