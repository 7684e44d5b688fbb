/*
 * Splits an integer sum between a left and a right amount, which can be edited through two money
 * text fields and a percent slider. Setters, text watchers and slider drags each store one side.
 * The other side is then derived as fundSum minus it through updateFundsFromLeft/Right and clamped
 * by correctBounds, and the texts and percents are refreshed through updateViewLeft/Right and
 * updatePercent. fundLeft, fundRight and fundSum are the shared state, and only user edits and
 * slider drags report to fundDistributionChangedListener. Saved state holds just the left amount,
 * so the right side is recomputed on restore against the fundSum in place at that time.
 */
package ru.wz.android.orders.controlOrder.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt
import ru.wz.android.R
import ru.wz.android.databinding.ViewFundDistibutionBinding
import ru.wz.android.finances.refill.MoneyDecimalInputFilter
import ru.wz.android.utils.extensions.byClass.getPriceStringWOEndedZeroForEditText
import ru.wz.android.utils.extensions.byClass.updateText
import ru.wz.android.views.FixedTextInputEditText

class ViewFundDistribution @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val TAG = "ViewFundDistribution"

    private val STATE_SUPER = "STATE_SUPER"
    /**
     * Bundle key for the left amount; the right amount is not saved.
     */
    private val STATE_LEFT_NUMBER = "STATE_LEFT_NUMBER"

    private var binding: ViewFundDistibutionBinding

    private var nameLeft: String?
    private var nameRight: String?

    private var fundSum = 0
    /**
     * Left and right amounts are rounded to two decimals when set through setFundLeft/setFundRight
     * or when derived; text edits store the parsed value unrounded.
     */
    private var fundLeft = 0f
    private var fundRight = 0f

    /**
     * Becomes true only when onRestoreInstanceState finds a saved left amount; nothing else sets
     * it.
     */
    private var isInitialized = false

    /**
     * Receives (left, right) after user text edits and slider drags; the programmatic setters do
     * not call it.
     */
    var fundDistributionChangedListener: ((Float, Float) -> Unit)? = null

    init {

        binding = ViewFundDistibutionBinding.inflate(LayoutInflater.from(context), this)

        nameLeft = ""
        nameRight = ""

        // Missing fundNameLeft/fundNameRight attributes fall back to "NOT SET"; the array is
        // recycled after reading, and the views are wired only after the names are stored.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.fund_dist, defStyleAttr, 0)
        try {
            nameLeft = typedArray.getString(R.styleable.fund_dist_fundNameLeft) ?: "NOT SET"
            nameRight = typedArray.getString(R.styleable.fund_dist_fundNameRight) ?: "NOT SET"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        typedArray.recycle()

        setNameLeft(nameLeft)
        setNameRight(nameRight)

        initViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.createOrderPriceLeftInputLayout.prefixText = ""
        binding.createOrderPriceRightInputLayout.prefixText = ""
    }

    fun setNameLeft(text: String?) {
        nameLeft = text
        updateViewLeft()
    }

    fun setNameRight(text: String?) {
        nameRight = text
        updateViewRight()
    }

    /**
     * Only a changed sum resets the split to halves, e.g. 101 gives left 50.5 and right 50.5; an
     * equal sum keeps the current split.
     */
    fun setFundSum(fundSum: Int) {
        if (this.fundSum != fundSum) {
            this.fundSum = fundSum
            setFundLeft(this.fundSum / 2f)
        }
    }

    fun getFundLeft(): Float {
        return fundLeft
    }

    /**
     * The equality check uses the raw argument before rounding, so 1.234 against a stored 1.23
     * still passes and stores 1.23 again. The left views are updated first, then the right side is
     * derived from fundSum.
     */
    fun setFundLeft(fundLeft: Float) {
        if (this.fundLeft != fundLeft) {
            this.fundLeft = normalizeFloat(fundLeft)
            updateViewLeft()
            updateFundsFromLeft()
        }
    }

    /**
     * Mirror of setFundLeft; the left side is derived as fundSum minus the rounded right.
     */
    fun setFundRight(fundRight: Float) {
        if (this.fundRight != fundRight) {
            this.fundRight = normalizeFloat(fundRight)
            updateViewRight()
            updateFundsFromRight()
        }
    }

    fun isInitialized() = isInitialized

    /**
     * Switches each side between an editable input layout and a read-only text view and enables
     * the slider to match; both views hold the same formatted amount written by
     * updateViewLeft/Right.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.fundDistSeekbar.isEnabled = enabled
        if (enabled) {
            binding.createOrderPriceLeftTV.visibility = View.GONE
            binding.createOrderPriceLeftInputLayout.visibility = View.VISIBLE
            binding.createOrderPriceRightTV.visibility = View.GONE
            binding.createOrderPriceRightInputLayout.visibility = View.VISIBLE
        } else {
            binding.createOrderPriceLeftTV.visibility = View.VISIBLE
            binding.createOrderPriceLeftInputLayout.visibility = View.GONE
            binding.createOrderPriceRightTV.visibility = View.VISIBLE
            binding.createOrderPriceRightInputLayout.visibility = View.GONE
        }
    }

    private fun initViews() {

        binding.fundDistLeftET.filters = arrayOf<InputFilter>(MoneyDecimalInputFilter())
        binding.fundDistLeftET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                onLeftEditChanged(s.toString())
            }
        })
        // An empty field on focus loss is filled with "0"; the amount itself was already set to 0
        // when the text became empty (see onLeftEditChanged).
        binding.fundDistLeftET.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && (v as FixedTextInputEditText).text.isNullOrEmpty()) {
                v.updateText("0")
            }
        }

        binding.fundDistRightET.filters = arrayOf<InputFilter>(MoneyDecimalInputFilter())
        binding.fundDistRightET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                onRightEditChanged(s.toString())
            }
        })
        binding.fundDistRightET.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && (v as FixedTextInputEditText).text.isNullOrEmpty()) {
                v.updateText("0")
            }
        }

        // The slider value is the right side's percent, because updatePercent sets it to
        // percentRight. A drag to 30 with fundSum 200 sets right to 60 and derives left as 140.
        // Only user drags reach this branch, so programmatic value updates do not loop back.
        binding.fundDistSeekbar.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                Log.v(TAG, "Progress: $value")
                setFundRight(value * fundSum / 100)
                fundDistributionChangedListener?.invoke(fundLeft, fundRight)
            }

        }

    }

    /**
     * Parses the typed text, and a value equal to the stored one returns early, which keeps text
     * written back by the view updates from re-running the chain. Non-empty text that cannot be
     * parsed, such as ".", is ignored. Empty text sets 0 unless the amount is already 0. The typed
     * value is stored unrounded before the right side is derived.
     */
    private fun onLeftEditChanged(text: String) {
        try
        {
            val fundLeft = text.toFloat()
            if (this.fundLeft != fundLeft) {
                this.fundLeft = fundLeft
            } else return
        }
        catch (e : NumberFormatException)
        {
            if(text.isNotEmpty() || fundLeft == 0f)
            {
                return
            }
            this.fundLeft = 0f
        }
        updatePercent()
        updateFundsFromLeft()

        fundDistributionChangedListener?.invoke(fundLeft, fundRight)
    }

    /**
     * Mirror of onLeftEditChanged for the right field; it derives the left side.
     */
    private fun onRightEditChanged(text: String) {
        try
        {
            val fundRight = text.toFloat()
            if (this.fundRight != fundRight) {
                this.fundRight = fundRight
            } else return
        }
        catch (e : NumberFormatException)
        {
            if(text.isNotEmpty() || fundRight == 0f)
            {
                return
            }
            this.fundRight = 0f
        }
        updatePercent()
        updateFundsFromRight()

        fundDistributionChangedListener?.invoke(fundLeft, fundRight)
    }

    /**
     * A left above fundSum becomes fundSum, which makes the right 0. Otherwise a right above
     * fundSum, which means a negative left, becomes fundSum. E.g. with sum 100, a typed left of
     * 150 first gives right -50, then left 100 and right 0, and the listener gets (100, 0).
     */
    private fun correctBounds() {
        if (fundLeft > fundSum) setFundLeft(fundSum.toFloat())
        else if (fundRight > fundSum) setFundRight(fundSum.toFloat())
    }

    /**
     * The equality guard skips work once right already equals fundSum minus left, which ends the
     * setFundLeft/updateFundsFromLeft recursion started by correctBounds. Otherwise the difference
     * is rounded to two decimals, shown and clamped.
     */
    private fun updateFundsFromLeft() {
        if (fundRight != fundSum - fundLeft) {
            fundRight = normalizeFloat(fundSum - fundLeft)
            updateViewRight()
            correctBounds()
        }
    }

    /**
     * Mirror of updateFundsFromLeft; it derives left from right.
     */
    private fun updateFundsFromRight() {
        if (fundLeft != fundSum - fundRight) {
            fundLeft = normalizeFloat(fundSum - fundRight)
            updateViewLeft()
            correctBounds()
        }
    }

    private fun updateViewLeft() {
        binding.fundDistLeftET.updateText(fundLeft.getPriceStringWOEndedZeroForEditText())
        binding.createOrderPriceLeftTV.text = fundLeft.getPriceStringWOEndedZeroForEditText()
        updatePercent()
    }

    private fun updateViewRight() {
        binding.fundDistRightET.updateText(fundRight.getPriceStringWOEndedZeroForEditText())
        binding.createOrderPriceRightTV.text = fundRight.getPriceStringWOEndedZeroForEditText()
        updatePercent()
    }

    /**
     * Skipped while fundSum is 0, so no percent is taken from a zero divisor. Because the name
     * labels are written only here, they keep their layout text until the sum is nonzero. The left
     * percent is truncated and the right takes the remainder: sum 3 with left 1 gives 33% and 67%.
     * Setting the slider here is not fromUser, so it does not feed back into setFundRight.
     */
    private fun updatePercent() {
        if (fundSum != 0) {
            val percentLeft = (fundLeft * 100 / fundSum).toInt()
            val percentRight = 100 - percentLeft
            binding.fundDistLeftTV.text = nameLeft
            binding.fundDistRightTV.text = nameRight
            binding.fundDistPercentLeftTV.text = "$percentLeft%"
            binding.fundDistPercentRightTV.text = "$percentRight%"
            binding.fundDistSeekbar.value = percentRight.toFloat()
        }
    }

    /**
     * Rounds to two decimals: 33.3333 becomes 3333.33, which rounds to 3333, giving 33.33.
     */
    private fun normalizeFloat(src: Float): Float {
        return (src * 100).roundToInt() / 100f
    }

    /**
     * Wraps the superclass state and the left amount in a Bundle; the right side is not stored.
     */
    override fun onSaveInstanceState(): Parcelable? {

        Log.v(TAG, "Save state: left = ${getFundLeft()}")

        return Bundle().apply {
            this.putParcelable(
                STATE_SUPER,
                super.onSaveInstanceState()
            )

            this.putFloat(STATE_LEFT_NUMBER, this@ViewFundDistribution.getFundLeft())
        }
    }

    /**
     * A Bundle holding a saved left amount goes through setFundLeft, so the right side is
     * recomputed against the current fundSum and the view is marked initialized. If the saved
     * amount equals the current left, setFundLeft changes nothing. The nested superclass state is
     * then unwrapped, and any other Parcelable is passed to the superclass unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var newState: Parcelable? = state

        if (state is Bundle) {
            if (state.containsKey(STATE_LEFT_NUMBER)) {
                this.setFundLeft(state.getFloat(STATE_LEFT_NUMBER))
                this.isInitialized = true
            }
            newState = state.getParcelable<Parcelable>(STATE_SUPER)
        }

        Log.v(TAG, "Restore state: left = ${getFundLeft()}")

        super.onRestoreInstanceState(newState)
    }

}
