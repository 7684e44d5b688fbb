/*
 * Binds one notification to a card, filling in the title, text, formatted date and an open button
 * whose label and visibility depend on the resource and linked ids. Unread cards run the card_read
 * animation once per id. The companion set shownUnreadIds records animated ids across all holders
 * until the adapter clears it. A button tap hands the bound item to the listener.
 */
package ru.wz.android.home.notify.adapters

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.data.repositories.models.NotifyAggregated
import ru.wz.android.databinding.ItemNotifyBinding
import ru.wz.android.models.Notify
import ru.wz.android.utils.extensions.byClass.headerSimpleDateFromMs

/**
 * ViewHolder списка уведомлений
 */
class NotifyViewHolder(
    itemView: View,
    private val notifyOpenListener: (notify: NotifyAggregated) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val TAG = javaClass.simpleName

    private val binding: ItemNotifyBinding = ItemNotifyBinding.bind(itemView)
    private var notify: NotifyAggregated? = null
    private var readAnimator: Animator? = null

    fun bind(notify: NotifyAggregated) {
        // This is true when the same id is bound again to this holder. In that case a running
        // animation is left alone.
        val isSupportLiveData = this.notify?.id == notify.id
        this.notify = notify
        binding.apply {
            itemNotifyTitleTV.text = notify.title
            itemNotifyDescriptionTV.text = notify.text
            itemNotifyDateTimeTV.text =
                notify.date.headerSimpleDateFromMs(binding.itemNotifyDateTimeTV.resources)
            // Holders are recycled, so this is reset on every bind and only the VacancyRejected
            // branch shows it again.
            itemNotifyDescriptionAdditionalTV.visibility = View.GONE
            // The isShown check makes a second bind of the same unread item skip the animation.
            if (notify.read.not() && notify.isShown.not()) {
                notify.isShown = true
                readAnimator = AnimatorInflater.loadAnimator(
                    itemView.context,
                    R.animator.card_read
                ).apply {
                    setTarget(itemNotifyCardView)
                    start()
                }
            } else if (isSupportLiveData.not()) {
                // This ends the animation started for the previous item, so the recycled card does
                // not keep animating.
                readAnimator?.let {
                    it.end()
                    readAnimator = null
                }
            }
            // The resource checks come before the linked-id checks, so these resources always get
            // the card button.
            if (notify.resource == Notify.Resource.SafeDealPayoutFailedAttachAnotherCard
                || notify.resource == Notify.Resource.SafeDealRecurrentPaymentFail
            ) {
                itemNotifyOpenBtn.visibility = View.VISIBLE
                itemNotifyOpenBtn.setText(R.string.notify_enter_card_btn)
            } else if (notify.resource == Notify.Resource.VacancyRejected) {
                itemNotifyOpenBtn.visibility = View.INVISIBLE
                notify.reason?.let { reason ->
                    binding.itemNotifyDescriptionTV.text = notify.text?.replace(reason, "")
                    binding.itemNotifyDescriptionAdditionalTV.visibility = View.VISIBLE
                    binding.itemNotifyDescriptionAdditionalTV.text = reason
                }
            } else if (notify.orderId != null && notify.orderStatus != null
                || notify.vacancyId != null && notify.vacancyMy != null
                || notify.insolvoOrderId != null && notify.insolvoUrl != null
                || notify.id == 0
            ) {
                // This branch is reached when an order, vacancy or insolvo pair is complete, or
                // when the id is 0.
                itemNotifyOpenBtn.visibility = View.VISIBLE
                itemNotifyOpenBtn.setText(R.string.notify_open_btn)
            } else {
                itemNotifyOpenBtn.visibility = View.INVISIBLE
            }

            // The listener is replaced on every bind, so a tap always passes the item bound most
            // recently.
            itemNotifyOpenBtn.setOnClickListener {
                notifyOpenListener.invoke(notify)
            }
        }
    }

    private var NotifyAggregated.isShown: Boolean
        get() = shownUnreadIds.contains(id)
        set(value) {
            if (value) shownUnreadIds.add(id)
            else shownUnreadIds.remove(id)
        }

    companion object {
        /**
         * This set lives in the companion, so all holders share it for the life of the process.
         */
        internal val shownUnreadIds = mutableSetOf<Int>()
    }

}
