package ru.wz.android.profile.reviewsAndRatings.pages.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.Feedback
import ru.wz.android.models.candidate.User
import ru.wz.android.profile.reviewsAndRatings.views.EmployerReviewCardView
import ru.wz.android.profile.reviewsAndRatings.views.WorkerReviewCardView
import ru.wz.android.userinfo.views.FeedBackCardView

/**
 * Адаптер для списка отзывов
 * @param isWorker признак того, что профиль отображается с точки зрения рабочего.
 */
class ReviewAndRatingsListAdapter(private val isWorker: Boolean, private var candidate: User?)
    : PagingDataAdapter<Feedback, ReviewAndRatingsListViewHolder>(Feedback.DiffCallback()) {

    /**
     * Position 0 is always the info card. Every other position is a feedback card.
     */
    companion object {
        private const val FEEDBACK_CARD_VIEW = 0
        private const val INFO_CARD_VIEW = 1
    }

    var communicationRate: CommunicationRate? = null
        set(value) {
            field = value
            // Item 0 is the info card, so only it is rebound to show the new value.
            notifyInfoCardChanged()
        }

    var ratingPosition: Int? = null
        set(value) {
            field = value
            notifyInfoCardChanged()
        }

    /** Set while the info card itself is notified, so that notification is not shifted. */
    private var notifyingInfoCard = false

    private fun notifyInfoCardChanged() {
        notifyingInfoCard = true
        notifyItemChanged(0)
        notifyingInfoCard = false
    }

    /**
     * The paging differ notifies positions in the feedback list, and each feedback row sits one
     * below its item, after the info card, so every observer hears those positions shifted by one.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.registerAdapterDataObserver(BelowInfoCard(observer))

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.unregisterAdapterDataObserver(BelowInfoCard(observer))

    /** Equal for the same observer, so unregistering finds the wrapper registered for it. */
    private inner class BelowInfoCard(val observer: RecyclerView.AdapterDataObserver) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = observer.onChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            observer.onItemRangeChanged(positionStart + if (notifyingInfoCard) 0 else 1, itemCount, payload)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = observer.onItemRangeInserted(positionStart + 1, itemCount)
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = observer.onItemRangeRemoved(positionStart + 1, itemCount)
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            observer.onItemRangeMoved(fromPosition + 1, toPosition + 1, itemCount)
        override fun onStateRestorationPolicyChanged() = observer.onStateRestorationPolicyChanged()
        override fun equals(other: Any?) = other is BelowInfoCard && other.observer == observer
        override fun hashCode() = observer.hashCode()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewAndRatingsListViewHolder {
        return if (viewType == INFO_CARD_VIEW) {
            if (isWorker) {
                ReviewAndRatingsListViewHolder(WorkerReviewCardView(parent.context))
            } else {
                ReviewAndRatingsListViewHolder(EmployerReviewCardView(parent.context))
            }
        } else {
            ReviewAndRatingsListViewHolder(FeedBackCardView(parent.context))
        }
    }

    override fun onBindViewHolder(holder: ReviewAndRatingsListViewHolder, position: Int) {
        // With no candidate the info card is not bound and keeps whatever it showed before.
        if (position == 0) {
            // Если не null, то формируем
            candidate?.let {
                if (isWorker) {
                    holder.bindRatingsWorker(it)
                    holder.bindCommRatingsWorker(communicationRate)
                    holder.bindRatingPositionWorker(ratingPosition)
                } else {
                    holder.bindRatingsEmployer(it)
                    holder.bindCommRatingsEmployer(communicationRate)
                }
            }
        } else {
            // Shift by one for the info card at position 0, so adapter position 3 shows paged item
            // 2. A null item leaves the holder's previous content.
            getItem(position - 1)?.let {
                // Если position != 0 и != null, то биндим отзыв
                holder.bindFeedback(it)
            }
        }
    }

    // Добавили к количеству реальных объектов для отображения один дополнительный для вывода шторки рейтингов
    override fun getItemCount(): Int {
        // The extra row is the info card, so the count is 1 even with no feedback.
        return super.getItemCount() + 1
    }

    /**
     * This does not notify. The info card shows the new candidate only when item 0 is next
     * rebound.
     */
    fun addCandidate(candidate: User?) {
        this.candidate = candidate
    }

    /**
     * Функция для получения типа ViewHolder'а.
     * Первым добавляем отображение профиля в виде карточки с данными и статистикой
     * Далее отображение отзывов
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) INFO_CARD_VIEW else FEEDBACK_CARD_VIEW
    }
}
