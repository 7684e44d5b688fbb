/*
 * Binds one Feedback to a row whose item view must be a FeedBackCardView, by setting the card's
 * feedback property.
 */
package ru.wz.android.userinfo.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.models.Feedback
import ru.wz.android.userinfo.views.FeedBackCardView

class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindFeedback(feedback: Feedback) {
        (itemView as FeedBackCardView).feedback = feedback
    }
}
