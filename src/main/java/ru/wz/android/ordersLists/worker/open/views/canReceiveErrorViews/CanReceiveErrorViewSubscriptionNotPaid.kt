/*
 * Shows a "subscription not paid" panel that becomes a price offer once a
 * WorkerSubscriptionOptionsAll payload arrives. showError puts the panel into a loading state.
 * addPayload ends that state, stores the options and picks the discount layout or the plain
 * layout, depending on whether initial.discountEndDate is still ahead of the clock. While the
 * discount layout is up, a Runnable reposts itself each second to update a countdown. When the
 * deadline passes, it rewrites options.initial with the full price, switches to the plain layout
 * and calls processor.invalidateOptions. hideError and showNoDiscountViews remove that Runnable
 * from the queue.
 */
package ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import androidx.core.view.isVisible
import java.util.concurrent.TimeUnit
import ru.wz.android.R
import ru.wz.android.databinding.ViewWorkerCanReceiveErrorSubscriptionNotPaidBinding
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.models.WorkerSubscriptionOptions
import ru.wz.android.models.WorkerSubscriptionOptionsAll
import ru.wz.android.utils.extensions.byClass.chatMessageTimeFromMs
import ru.wz.android.utils.extensions.byClass.durationMsToStringHMS
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.subscriptionEndDateFromMs

/**
 * The button forwards the current step to processor.onErrorAction, so showError must have set
 * error before any tap.
 */
class CanReceiveErrorViewSubscriptionNotPaid(
    context: Context,
) : AbstractCanReceiveErrorView(context) {

    private val TAG = this.javaClass.simpleName
    private lateinit var binding: ViewWorkerCanReceiveErrorSubscriptionNotPaidBinding
    private val discountTimerRunnable: Runnable
    /**
     * Holds the last payload that had an initial option; the countdown replaces its initial when
     * the discount ends.
     */
    var options: WorkerSubscriptionOptionsAll? = null

    init {
        binding = ViewWorkerCanReceiveErrorSubscriptionNotPaidBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        binding.workerCanReceiveErrorButton.setOnClickListener {
            processor!!.onErrorAction(error!!)
        }

        workerCanReceiveErrorIconIV = binding.workerCanReceiveErrorIconIV

        // Remaining time is worked out again on each tick from the wall clock, so late ticks
        // cannot make the display drift; for example, a discountEndDate 90 000 ms ahead shows 90
        // seconds of countdown, and the next tick follows about 1 000 ms later.
        discountTimerRunnable = object : Runnable {
            override fun run() {
                val discountInterval = options!!.initial!!.discountEndDate!! - System.currentTimeMillis()
                // This test is >= 0 while addPayload uses > 0: a payload that arrives exactly at
                // the deadline goes straight to the plain layout, but a running countdown shows
                // one last zero tick.
                if (discountInterval >= 0) {
                    binding.workerCanReceiveErrorTimerTV.isVisible = true
                    binding.workerCanReceiveErrorTimerTV.text = discountInterval.durationMsToStringHMS()
                    postDelayed(this, 1_000)
                } else {
                    // The rebuilt option carries only the id, the days and a price, taken from
                    // priceWithoutDiscount or from price when that is null, so later layouts show
                    // the full amount.
                    if (options != null) {
                        // скидка закончилась: оставляем начальную опцию с полной ценой
                        options?.initial = WorkerSubscriptionOptions(
                            options?.initial?.id,
                            options?.initial?.days,
                            options?.initial?.priceWithoutDiscount ?: options?.initial?.price
                        )
                    }
                    showNoDiscountViews()
                    // Runs after the layout switch, telling the processor that the options it
                    // supplied no longer hold a discount.
                    processor!!.invalidateOptions()
                }
            }
        }
    }

    /**
     * Hides the content, shows the progress bar and clears the discount widgets until options
     * arrive. If addPayload then gets a payload of the wrong class, hideError reveals the title
     * and button text set here.
     */
    override fun showError(step: WorkerNecessaryStepsEnum) {
        this.error = step

        binding.workerCanReceiveErrorTitleTV.isVisible = false
        binding.workerCanReceiveErrorTextTV.isVisible = false
        binding.workerCanReceiveErrorButton.isVisible = false
        binding.workerCanReceiveErrorIconIV.isVisible = false

        binding.workerCanReceiveErrorProgressBar.isVisible = true

        binding.workerCanReceiveErrorPriceDiscountFullTV.isVisible = false
        binding.workerCanReceiveErrorPriceDiscountTV.isVisible = false
        binding.workerCanReceiveErrorTimerTV.isVisible = false

        binding.workerCanReceiveErrorTitleTV.setText(R.string.order_open_error_subscribe_not_paid_title)
        binding.workerCanReceiveErrorButton.setText(R.string.order_open_error_subscribe_not_paid_action)
    }

    /**
     * addPayload calls this first, so every payload, valid or not, ends the loading state and
     * stops any running countdown.
     */
    override fun hideError() {
        binding.workerCanReceiveErrorTitleTV.isVisible = true
        binding.workerCanReceiveErrorTextTV.isVisible = true
        binding.workerCanReceiveErrorButton.isVisible = true
        binding.workerCanReceiveErrorIconIV.isVisible = true

        binding.workerCanReceiveErrorProgressBar.isVisible = false

        removeCallbacks(discountTimerRunnable)
    }

    override fun addPayload(payload: Any?) {
        hideError()

        if (payload !is WorkerSubscriptionOptionsAll) {
            Log.e(TAG, "Incorrect payload class: ${payload?.javaClass?.simpleName}")
            return
        }

        binding.workerCanReceiveErrorProgressBar.isVisible = false

        // Kept so that a payload without an initial option cannot wipe out options that still
        // work.
        val prevOptions = options
        options = payload
        if (options?.initial != null) {
            if (options?.initial?.discountEndDate != null) {
                val discountInterval = options!!.initial!!.discountEndDate!! - System.currentTimeMillis()
                if (discountInterval > 0) {
                    showDiscountViews()
                    // Removed before running, so a second discount payload cannot leave two
                    // self-reposting countdowns.
                    removeCallbacks(discountTimerRunnable)
                    // Called directly, so the timer text shows at once rather than after one
                    // second.
                    discountTimerRunnable.run()
                } else {
                    showNoDiscountViews()
                }
            } else {
                showNoDiscountViews()
            }
        } else {
            Log.e(TAG, "Incorrect payload content")
            options = prevOptions // новые опции не пришли
        }
    }

    /**
     * The local options shadows the property and holds only the initial option. This layout shows
     * the struck-through and discounted prices and hides the plain price and duration; the text is
     * formatted with the duration, the discounted price, the full price and the end date.
     */
    private fun showDiscountViews() {
        if (options == null || options?.initial == null) return
        val options = options!!.initial!!

        binding.workerCanReceiveErrorIconIV.setImageResource(R.drawable.pic_first_steps_subscription_discount)
        binding.workerCanReceiveErrorTitleTV.setText(R.string.order_open_error_subscribe_not_paid_discount_title)
        binding.workerCanReceiveErrorTextTV.text = context.resources.getString(
            R.string.order_open_error_subscribe_not_paid_discount_text,
            options.durationString,
            options.price?.getPriceString(),
            options.priceWithoutDiscount?.getPriceString(),
            options.discountEndDate!!.chatMessageTimeFromMs()
        )

        binding.workerCanReceiveErrorPriceDiscountFullTV.text = options.priceWithoutDiscount?.getPriceString()
        binding.workerCanReceiveErrorPriceDiscountFullTV.isVisible = true

        binding.workerCanReceiveErrorPriceDiscountTV.text = options.price?.getPriceString()
        binding.workerCanReceiveErrorPriceDiscountTV.isVisible = true

        binding.workerCanReceiveErrorPriceTV.isVisible = false

        binding.workerCanReceiveErrorDurationTV.isVisible = false

        updateCommonViews()
    }

    /**
     * Also shows the container layout and stops the countdown, because the countdown calls this
     * method once the discount expires.
     */
    private fun showNoDiscountViews() {
        if (options == null || options?.initial == null) return
        val options = options!!.initial!!

        binding.workerCanReceiveErrorSubNotPaidConstraintLayout.isVisible = true

        removeCallbacks(discountTimerRunnable)

        binding.workerCanReceiveErrorIconIV.setImageResource(R.drawable.pic_first_steps_subscription)
        binding.workerCanReceiveErrorTitleTV.text = context.resources.getString(
            R.string.order_open_error_subscribe_not_paid_title,
            options.durationString
        )
        binding.workerCanReceiveErrorTextTV.setText(R.string.order_open_error_subscribe_not_paid_text)

        binding.workerCanReceiveErrorPriceTV.text = options.price?.getPriceString()
        binding.workerCanReceiveErrorPriceTV.isVisible = true

        // A month count is used when present; otherwise the day count is shown.
        binding.workerCanReceiveErrorDurationTV.text =
            if (options.durationMonths != null) {
                context.resources.getString(R.string.order_open_error_subscribe_not_paid_duration_months, options.durationMonths)
            } else {
                context.resources.getString(R.string.order_open_error_subscribe_not_paid_duration_days, options.days)
            }
        binding.workerCanReceiveErrorDurationTV.isVisible = true

        binding.workerCanReceiveErrorTimerTV.isVisible = false
        binding.workerCanReceiveErrorPriceDiscountFullTV.isVisible = false
        binding.workerCanReceiveErrorPriceDiscountTV.isVisible = false

        updateCommonViews()
    }

    /**
     * Fills the parts shared by both layouts: the bonus line and the next pay date.
     */
    private fun updateCommonViews() {
        if (options == null || options?.initial == null) return
        val options = options!!.initial!!

        // A missing payByBonus counts as zero and hides the line. Otherwise the line shows price
        // minus payByBonus; for example, a price of 500 with a bonus of 200 shows 300.
        if ((options.payByBonus ?: 0F) != 0F) {
            binding.workerCanReceiveErrorBonusTV.text = context.resources.getString(
                R.string.order_open_error_subscribe_not_paid_bonus,
                (options.price!! - options.payByBonus!!).getPriceString()
            )
            binding.workerCanReceiveErrorBonusTV.isVisible = true
        } else {
            binding.workerCanReceiveErrorBonusTV.isVisible = false
        }

        // дата следующей оплаты такая же, как и дата окончания подписки
        binding.workerCanReceiveErrorNextPayDateTV.text = context.resources.getString(
            R.string.subscription_next_pay_date,
            (System.currentTimeMillis() + TimeUnit.DAYS.toMillis(options.days!!.toLong())).subscriptionEndDateFromMs()
        )

        // скроллим в самый низ
        post {
            // Posted so the scroll runs after the new texts are laid out; Int.MAX_VALUE is clamped
            // to the lowest scroll position.
            binding.workerCanReceiveErrorSubNotPaidScrollView.smoothScrollTo(0, Int.MAX_VALUE)
        }
    }

}
