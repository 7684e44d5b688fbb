/*
 * Shows a growing list of Feedback in a RecyclerView, building each row as a FeedBackCardView in
 * code and appending later pages with a range-insert notification.
 */
package ru.wz.android.userinfo.pages.feedback.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.models.Feedback
import ru.wz.android.userinfo.views.FeedBackCardView

class FeedbacksAdapter(private val feedbacks: MutableList<Feedback>) : RecyclerView.Adapter<FeedbackViewHolder>() {

    override fun getItemId(position: Int): Long {
        // Uses the feedback's own id as the row id, which RecyclerView consults only when stable
        // ids are enabled.
        return feedbacks[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val view = FeedBackCardView(parent.context)
        return FeedbackViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holder.bindFeedback(feedbacks[position])
    }

    override fun getItemCount(): Int {
        return feedbacks.size
    }

    fun addAll(data: List<Feedback>) {
        // Takes the size before appending, so with 3 rows and 2 new items, positions 3 and 4 are
        // announced as inserted.
        val size = Math.max(feedbacks.size, 0)
        feedbacks.addAll(data)
        notifyItemRangeInserted(size, data.size)
    }
}
