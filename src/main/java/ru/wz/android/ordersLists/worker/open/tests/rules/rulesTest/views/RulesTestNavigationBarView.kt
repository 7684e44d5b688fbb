/*
 * A bottom navigation bar for the rules test that shows a "current of total" counter and Prev and
 * Next buttons. A caller first calls init to set the total and the click callback. As the user
 * moves between pages, it calls updateIndicators and setButtonsState to keep the counter, the Next
 * label and the button states in step.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewNavigationBarRulesTestBinding

class RulesTestNavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    enum class Button {
        Prev,
        Next
    }

    private val TAG = "RulesTestNavigationBarView"

    private lateinit var binding: ViewNavigationBarRulesTestBinding
    /**
     * Holds the total page count that updateIndicators compares against; it stays 0 until init
     * runs.
     */
    private var quantity = 0

    init {
        binding = ViewNavigationBarRulesTestBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Resets the counter to "1" on each call, so call it before the first updateIndicators. Each
     * button reports only which button was pressed; the caller decides what that means.
     */
    fun init(quantity: Int, buttonClickedListener: (Button) -> Unit) {
        binding.rulesTestNavBarCounterTV.text = "1"
        binding.rulesTestNavBarQuantityTV.text = quantity.toString()
        this.quantity = quantity

        binding.rulesTestNavBarNextBtn.setOnClickListener {
            buttonClickedListener(Button.Next)
        }

        binding.rulesTestNavBarPrevBtn.setOnClickListener {
            buttonClickedListener(Button.Prev)
        }
    }

    /**
     * Takes a zero-based position. For example, with quantity 5, position 4 shows "5" and gives
     * Next the last-page label. If init has not run, quantity is 0, so the label always stays the
     * plain next text.
     */
    fun updateIndicators(currentPosition: Int) {
        binding.rulesTestNavBarCounterTV.text = (currentPosition + 1).toString()
        if (currentPosition + 1 == quantity) {
            binding.rulesTestNavBarNextBtn.setText(R.string.rules_test_last)
        } else {
            binding.rulesTestNavBarNextBtn.setText(R.string.rules_test_next)
        }
    }

    fun setButtonsState(prevButtonEnabled: Boolean, nextButtonEnabled: Boolean) {
        // INVISIBLE rather than GONE keeps Prev's space in the layout, so Next does not move when
        // Prev is hidden on the first page.
        val prevBtnVisibility = if (prevButtonEnabled) View.VISIBLE else View.INVISIBLE
        binding.rulesTestNavBarPrevBtn.visibility = prevBtnVisibility
        binding.rulesTestNavBarPrevBtn.isEnabled = prevButtonEnabled
        // Next is only disabled, never hidden.
        binding.rulesTestNavBarNextBtn.isEnabled = nextButtonEnabled
    }

}
