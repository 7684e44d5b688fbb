/*
 * Shows a subscription-payment error whose content switches between a discounted-price layout with
 * a live countdown and a full-price layout, based on a WorkerSubscriptionOptionsAll payload.
 * addPayload stores the payload, rolling back to the previous one if it has no initial option. It
 * then compares discountEndDate with the current time to choose showDiscountViews or
 * showNoDiscountViews. The discount path runs discountTimerRunnable, which reposts itself every
 * second until the discount ends. At that point it swaps in a full-price option, shows the
 * no-discount layout and calls processor.invalidateOptions(). Both layouts finish in
 * updateCommonViews.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.TimeUnit
import ru.wz.android.R
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.models.WorkerSubscriptionOptions
import ru.wz.android.models.WorkerSubscriptionOptionsAll
import ru.wz.android.utils.DateUtils
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.views.CrossedTextView

class CanReceiveErrorViewSubscriptionNotPaid(context: Context) :
    AbstractCanReceiveErrorView(context) {
    private val TAG = javaClass.simpleName
    /**
     * Last accepted payload, read by every show method and the countdown; while the countdown is
     * posted, its initial option must keep a non-null discountEndDate, or the !! chain in run()
     * throws.
     */
    var options: WorkerSubscriptionOptionsAll? = null

    override fun getLayoutRes(): Int = R.layout.view_worker_can_receive_error_subscription_not_paid

    /**
     * Resets the discount and timer views to hidden and sets a generic title and button;
     * addPayload later replaces this content.
     */
    override fun showError(step: WorkerNecessaryStepsEnum) {
        super.showError(step)
        findViewById<CrossedTextView>(R.id.workerCanReceiveErrorPriceDiscountFullTV).visibility =
            View.GONE
        findViewById<TextView>(R.id.workerCanReceiveErrorPriceDiscountTV).visibility =
            View.GONE
        findViewById<TextView>(R.id.workerCanReceiveErrorTimerTV).visibility = View.GONE
        findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).text =
            resources.getString(R.string.order_open_error_subscribe_not_paid_title)
        findViewById<Button>(R.id.workerCanReceiveErrorButton).text =
            resources.getString(R.string.order_open_error_subscribe_not_paid_action)
    }

    override fun hideError() {
        super.hideError()
        // Without this the runnable keeps reposting itself every second after the error is hidden.
        removeCallbacks(discountTimerRunnable)
    }

    @SuppressLint("SetTextI18n")
    override fun addPayload(payload: Any?) {
        super.addPayload(payload)
        super.hideError()
        when (payload) {
            is WorkerSubscriptionOptionsAll -> {
                findViewById<ProgressBar>(R.id.workerCanReceiveErrorProgressBar).visibility =
                    View.GONE
                // Kept so that a payload without an initial option is undone and the earlier data
                // stays in use.
                val oldData = options
                options = payload
                if (options?.initial == null) {
                    Log.e(TAG, "Incorrect payload content")
                    options = oldData
                    return
                }
                if (options?.initial?.discountEndDate != null) {
                    // The difference must be strictly positive: an end time 10 000 ms ahead gives
                    // the discount layout, while an end time equal to now or in the past gives the
                    // full-price layout.
                    if (options!!.initial!!.discountEndDate!! - System.currentTimeMillis() > 0L) {
                        showDiscountViews()
                        // Removing before running stops a second payload from starting a parallel
                        // tick chain; run() then draws the first tick at once and schedules the
                        // next.
                        removeCallbacks(discountTimerRunnable)
                        discountTimerRunnable.run()
                    } else {
                        showNoDiscountViews()
                    }
                } else {
                    showNoDiscountViews()
                }
            }

            else -> {
                // Other payload types, including null, are only logged, so the progress bar and
                // options stay as they were.
                Log.e(TAG, "Incorrect payload class: " + payload?.javaClass?.simpleName)
                return
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDiscountViews() {
        val option = options?.initial ?: return
        findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).setImageResource(R.drawable.pic_first_steps_subscription_discount)
        findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).text =
            resources.getString(R.string.order_open_error_subscribe_not_paid_discount_title)
        // Format arguments in order: duration, discounted price, full price and discount end time.
        findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).text = resources.getString(
            R.string.order_open_error_subscribe_not_paid_discount_text,
            option.durationString,
            option.price?.getPriceString(),
            option.priceWithoutDiscount?.getPriceString(),
            DateUtils.chatMessageTimeFromMs(option.discountEndDate!!)
        )
        findViewById<CrossedTextView>(R.id.workerCanReceiveErrorPriceDiscountFullTV).text =
            option.priceWithoutDiscount?.getPriceString()
        findViewById<CrossedTextView>(R.id.workerCanReceiveErrorPriceDiscountFullTV).visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.workerCanReceiveErrorPriceDiscountTV).text =
            option.price?.getPriceString()
        findViewById<TextView>(R.id.workerCanReceiveErrorPriceDiscountTV).visibility =
            View.VISIBLE
        // Hides the full-price views that showNoDiscountViews may have made visible.
        findViewById<TextView>(R.id.workerCanReceiveErrorPriceTV).visibility = View.GONE
        findViewById<TextView>(R.id.workerCanReceiveErrorDurationTV).visibility = View.GONE
        updateCommonViews()
    }

    // Ticks the discount countdown every second; once the discount is over,
    // falls back to the full price and asks for fresh options.
    private val discountTimerRunnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            val timeDiff = options!!.initial!!.discountEndDate!! - System.currentTimeMillis()
            // For example, an end time 500 ms past gives timeDiff = -500 and takes the expiry
            // branch, while a difference of exactly 0 still shows the timer for one more tick.
            if (timeDiff < 0L) {
                // Only id, days and a price are copied, with priceWithoutDiscount preferred over
                // price; every other field takes the constructor's default value.
                if (options != null) options?.initial = WorkerSubscriptionOptions(
                    id = options?.initial?.id,
                    days = options?.initial?.days,
                    price = options?.initial?.priceWithoutDiscount ?: options?.initial?.price
                )
                showNoDiscountViews()
                // Returns without reposting, which ends the tick chain; processor must be non-null
                // here.
                processor!!.invalidateOptions()
                return
            } else {
                findViewById<TextView>(R.id.workerCanReceiveErrorTimerTV).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.workerCanReceiveErrorTimerTV).text =
                    DateUtils.durationMsToStringHMS(timeDiff)
            }
            // Schedules the next tick 1000 ms later; the chain continues until expiry or until
            // removeCallbacks.
            this@CanReceiveErrorViewSubscriptionNotPaid.postDelayed(this, 1000L)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showNoDiscountViews() {
        val option = options?.initial ?: return
        findViewById<ConstraintLayout>(R.id.workerCanReceiveErrorSubNotPaidConstraintLayout).visibility =
            View.VISIBLE
        // Stops the countdown so a pending tick cannot redraw the timer over the full-price
        // layout.
        removeCallbacks(discountTimerRunnable)
        findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).setImageResource(R.drawable.pic_first_steps_subscription)
        findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).text = resources.getString(
            R.string.order_open_error_subscribe_not_paid_title,
            option.durationString
        )
        findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).text =
            resources.getString(R.string.order_open_error_subscribe_not_paid_text)
        findViewById<TextView>(R.id.workerCanReceiveErrorPriceTV).text =
            option.price?.getPriceString()

        findViewById<TextView>(R.id.workerCanReceiveErrorPriceTV).visibility = View.VISIBLE
        // A month count is shown when durationMonths is set; otherwise the day count is shown.
        findViewById<TextView>(R.id.workerCanReceiveErrorDurationTV).text =
            if (option.durationMonths != null) resources.getString(
                R.string.order_open_error_subscribe_not_paid_duration_months,
                option.durationMonths
            )
            else resources.getString(
                R.string.order_open_error_subscribe_not_paid_duration_days,
                option.days
            )
        findViewById<TextView>(R.id.workerCanReceiveErrorDurationTV).visibility = View.VISIBLE

        findViewById<TextView>(R.id.workerCanReceiveErrorTimerTV).visibility = View.GONE
        findViewById<CrossedTextView>(R.id.workerCanReceiveErrorPriceDiscountFullTV).visibility =
            View.GONE
        findViewById<TextView>(R.id.workerCanReceiveErrorPriceDiscountTV).visibility =
            View.GONE

        updateCommonViews()
    }

    private fun updateCommonViews() {
        val option = options?.initial ?: return
        // The bonus line appears only when payByBonus is non-null and non-zero, showing the
        // remaining amount; for example, price 500 and payByBonus 200 show 300, and a null price
        // throws.
        if ((option.payByBonus ?: 0f) != 0f) {
            findViewById<TextView>(R.id.workerCanReceiveErrorBonusTV).text =
                resources.getString(
                    R.string.order_open_error_subscribe_not_paid_bonus,
                    (option.price!! - option.payByBonus!!).getPriceString()
                )
            findViewById<TextView>(R.id.workerCanReceiveErrorBonusTV).visibility = View.VISIBLE
        } else findViewById<TextView>(R.id.workerCanReceiveErrorBonusTV).visibility = View.GONE
        // The next pay date is now plus days, so 30 days adds 2 592 000 000 ms; a null days
        // throws.
        findViewById<TextView>(R.id.workerCanReceiveErrorNextPayDateTV).text =
            resources.getString(
                R.string.subscription_next_pay_date,
                DateUtils.subscriptionEndDateFromMs(
                    System.currentTimeMillis() + TimeUnit.DAYS.toMillis(
                        option.days!!.toLong()
                    )
                )
            )
        // Posting defers the scroll until after layout, when the scroll view knows its new content
        // height; ScrollView clamps the Int.MAX_VALUE target to the bottom.
        post {
            findViewById<ScrollView>(R.id.workerCanReceiveErrorSubNotPaidScrollView).smoothScrollTo(
                0,
                Int.MAX_VALUE
            )
        }
    }
}
