/*
 * Shows a proposed split of price between the worker and the other party: a disabled seekbar at
 * toWorker out of price, two labels with amounts and percentages, and accept/counter buttons that
 * emit ACCEPT_NEGOTIATE and COUNTER_NEGOTIATE. All values are fixed at construction. Texts,
 * seekbar margins and button visibility are computed in onAttachedToWindow. So actionListener must
 * be assigned before attaching, because whether it is null picks the label wording and hides the
 * buttons.
 */
package ru.wz.android.chat.views

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewChatControlNegotiationBinding
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byFunction.getDp

class ChatControlNegotiationView @JvmOverloads constructor(private val price: Int = 0,
                                                           private val toWorker: Float = 0f,
                                                           private val isEmployer: Boolean = false,
                                                           context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewChatControlNegotiationBinding
    private val NUM_MARKS = 5
    /**
     * onAttachedToWindow can run again after a detach. This flag keeps the margins from shrinking
     * by the padding on every attach.
     */
    private var isSeekbarMarginsUpdated = false
    var actionListener: ((OrderControlAction) -> Unit)? = null
    init {
        binding = ViewChatControlNegotiationBinding.inflate(LayoutInflater.from(context), this)
        setPadding(12.getDp, 12.getDp, 12.getDp, 0)
        binding.chatControlNegotiationAcceptBtn.setOnClickListener {
            actionListener?.invoke(OrderControlAction.ACCEPT_NEGOTIATE)
        }
        binding.chatControlNegotiationChangeBtn.setOnClickListener {
            actionListener?.invoke(OrderControlAction.COUNTER_NEGOTIATE)
        }

        binding.chatControlNegotiationSeekbar.setNumMarks(NUM_MARKS)
        binding.chatControlNegotiationSeekbar.setMax(price)
        // Progress is truncated to Int, so 1499.9 becomes 1499.
        binding.chatControlNegotiationSeekbar.setProgress(toWorker.toInt())
        // Display only; the user cannot drag the split.
        binding.chatControlNegotiationSeekbar.setEnabled(false)

    }

    /**
     * Margins come first, then texts, then buttons. Both later steps read actionListener as it is
     * at this moment.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateSeekbarMargins()
        updateTexts()
        updateButtonsVisibility()
    }

    private fun updateTexts() {
        // With price 1000 and toWorker 300, priceLeft is 700, toWorkerPercents is 30 and
        // priceLeftPercents is 70. Truncation goes to the worker side: 333 gives 33 and 67, so the
        // pair always sums to 100. With price 0 the float division gives NaN or infinity, which
        // toInt turns into 0 or Int.MAX_VALUE.
        val priceLeft = price - toWorker
        val toWorkerPercents = (toWorker / price * 100).toInt()
        val priceLeftPercents = 100 - toWorkerPercents

        // Each branch's if-expression yields the left text, while its also block sets the right
        // label as a side effect. A null listener selects the "left_you" string and a set listener
        // selects "left_to_you", in employer and worker variants.
        val leftStr = if (isEmployer) {
            if (actionListener == null) {
                resources.getString(R.string.chat_control_neg_employer_title_left_you, priceLeft.getPriceString(), priceLeftPercents)
            } else {
                resources.getString(R.string.chat_control_neg_employer_title_left_to_you, priceLeft.getPriceString(), priceLeftPercents)
            }.also {
                resources.getString(R.string.chat_control_neg_employer_title_right, toWorker.getPriceString(), toWorkerPercents)
                        .let { rightStr ->
                            binding.chatControlNegotiationRightTV.text = rightStr
                        }
            }
        } else {
            if (actionListener == null) {
                resources.getString(R.string.chat_control_neg_worker_title_left_you, priceLeft.getPriceString(), priceLeftPercents)
            } else {
                resources.getString(R.string.chat_control_neg_worker_title_left_to_you, priceLeft.getPriceString(), priceLeftPercents)
            }.also {
                resources.getString(R.string.chat_control_neg_worker_title_right, toWorker.getPriceString(), toWorkerPercents)
                        .let { rightStr ->
                            binding.chatControlNegotiationRightTV.text = rightStr
                        }
            }
        }
        // The left label must hold its final text before isTextsIntersects measures it.
        binding.chatControlNegotiationLeftTV.text = leftStr

        // On overflow, every ": " in the left text becomes a line break after the colon. Text
        // without ": " stays on one line.
        if (isTextsIntersects()) {
            binding.chatControlNegotiationLeftTV.text = leftStr.replace(": ", ":\n")
        }
    }

    /**
     * Only hides the buttons. With a listener set, they keep the visibility they were inflated
     * with.
     */
    private fun updateButtonsVisibility() {
        if (actionListener == null) {
            binding.chatControlNegotiationAcceptBtn.visibility = View.GONE
            binding.chatControlNegotiationChangeBtn.visibility = View.GONE
        }
    }

    /**
     * Each side margin is reduced by the seekbar's own padding, so the widget grows outward and
     * its track lines up where the margins were. The layout params are changed in place.
     */
    private fun updateSeekbarMargins() {
        if (isSeekbarMarginsUpdated) return
        isSeekbarMarginsUpdated = true
        (binding.chatControlNegotiationSeekbar.layoutParams as LayoutParams).let { lp ->
            lp.setMargins(lp.leftMargin - binding.chatControlNegotiationSeekbar.paddingLeft,
                    lp.topMargin,
                    lp.rightMargin - binding.chatControlNegotiationSeekbar.paddingRight,
                    lp.bottomMargin)
        }
    }

    /**
     * Compares the raw text widths of both labels with the whole display width, not this view's
     * width, minus three activity_horizontal_margin. For example, a 1080px display with a 48px
     * margin gives a limit of 936, so labels of 500 and 480 (980) count as intersecting.
     */
    private fun isTextsIntersects(): Boolean {
        val widthLeft = binding.chatControlNegotiationLeftTV.paint.measureText(binding.chatControlNegotiationLeftTV.text.toString()).toInt()
        val widthRight = binding.chatControlNegotiationRightTV.paint.measureText(binding.chatControlNegotiationRightTV.text.toString()).toInt()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay?.getMetrics(displayMetrics)
        return widthLeft + widthRight > displayMetrics.widthPixels - context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)*3
    }
}
