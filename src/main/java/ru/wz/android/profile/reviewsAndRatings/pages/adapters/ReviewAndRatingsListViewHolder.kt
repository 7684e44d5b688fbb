package ru.wz.android.profile.reviewsAndRatings.pages.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.Feedback
import ru.wz.android.models.candidate.User
import ru.wz.android.profile.reviewsAndRatings.views.EmployerReviewCardView
import ru.wz.android.profile.reviewsAndRatings.views.WorkerReviewCardView
import ru.wz.android.userinfo.views.FeedBackCardView

/**
 * ViewHolder для списка отзывов
 * @param itemView вью который будет подставляться в layout каждого ViewHolder'а
 */
class ReviewAndRatingsListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Биндинг для отдельного отзыва под шторкой рейтингов и отзывов
     */
    fun bindFeedback(feedback: Feedback) {
        (itemView as FeedBackCardView).feedback = feedback
    }

    /**
     * Биндинг кандидата для шторки рейтингов и отзывов где он находится на первой позиции списка
     */
    fun bindRatingsWorker(candidate: User) {
        (itemView as WorkerReviewCardView).candidate = candidate
    }

    /**
     * Each bind casts itemView to one card type, so it must only be called on a holder created for
     * that type. Otherwise a ClassCastException is thrown.
     */
    fun bindRatingPositionWorker(ratingPosition: Int?) {
        (itemView as WorkerReviewCardView).ratingPosition = ratingPosition
    }

    /**
     * Биндинг кандидата для шторки рейтингов и отзывов где он находится на первой позиции списка
     */
    fun bindRatingsEmployer(candidate: User) {
        (itemView as EmployerReviewCardView).candidate = candidate
    }

    /**
     * Worker card only. A null rate makes the card show its loader instead of rates.
     */
    fun bindCommRatingsWorker(communicationRate: CommunicationRate?) {
        (itemView as WorkerReviewCardView).communicationRate = communicationRate
    }

    /**
     * Employer card only. A null rate likewise shows the loader.
     */
    fun bindCommRatingsEmployer(communicationRate: CommunicationRate?) {
        (itemView as EmployerReviewCardView).communicationRate = communicationRate
    }
}
