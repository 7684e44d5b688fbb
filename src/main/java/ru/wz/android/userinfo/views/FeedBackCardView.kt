/*
 * Card that shows one Feedback entry in a RecyclerView list. Setting the feedback property fills
 * the date, avatar, author, order title and comment through the inflated binding. No other code
 * updates these views.
 */
package ru.wz.android.userinfo.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.R
import ru.wz.android.databinding.ViewFeedbackCardBinding
import ru.wz.android.models.Feedback
import ru.wz.android.utils.extensions.byClass.chatHeaderDateFromMs
import ru.wz.android.utils.extensions.byClass.loadAvatar
import ru.wz.android.utils.extensions.byFunction.getDp

class FeedBackCardView @JvmOverloads constructor(
    context:Context,
    attrs:AttributeSet? = null,
    defStyleAttr:Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this card's children.
     */
    private val binding = ViewFeedbackCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        radius = getDp(5).toFloat()
        // Full width and wrapped height as RecyclerView params, so the card fits a list row
        // without the adapter setting them.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    var feedback: Feedback? = null
        set(feedback) {
            field = feedback;
            if (feedback != null) {
                binding.feedbackCardDateTV.text = feedback.date.chatHeaderDateFromMs(resources)
                binding.feedbackCardAvatarView.photoView.loadAvatar(feedback.author?.avatarUrl)
                binding.feedbackCardAuthorTV.text = feedback.author?.name
                binding.feedbackCardOrderTV.text = feedback.orderTitle
                // isEmpty is true for both null and empty comments, and both show a fixed
                // placeholder string.
                if (TextUtils.isEmpty(feedback.comment)) {
                    binding.feedbackCardCommentTV.setText(R.string.feedback_card_no_comment);
                } else {
                    binding.feedbackCardCommentTV.setShrinkableText(feedback.comment)
                }
            } else {
                // Only the order field changes here; the other views keep whatever a previous
                // feedback put there.
                binding.feedbackCardOrderTV.text = "Feedback is NULL!"
            }
        }
}
