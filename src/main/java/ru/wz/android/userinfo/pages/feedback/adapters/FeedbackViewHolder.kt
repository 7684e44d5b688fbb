/*
 * Holds one feedback card row and pushes a Feedback into it on each bind.
 */
package ru.wz.android.userinfo.pages.feedback.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.models.Feedback
import ru.wz.android.userinfo.views.FeedBackCardView

class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Casts itemView, so the holder must be built around a FeedBackCardView or this throws.
     */
    fun bindFeedback(feedback: Feedback) {
        (itemView as FeedBackCardView).feedback = feedback
    }
}
