/*
 * Bottom sheet where the user types or picks an amount to add to an order's price and confirms it.
 * Each edit of the amount field goes to IncreasePriceViewModel, which IncreasePriceVMFactory
 * builds from the orderId and startAddition arguments. The sheet redraws itself from the
 * viewModel's viewState LiveData. OK asks the viewModel to raise the price. A State redraws the
 * button and total, ErrorAmountTooLow marks the field, and ErrorLackMoneyPayBottomSheet swaps this
 * sheet for a payment sheet. Any other state closes the sheet.
 */
package ru.wz.android.orders.order.pages.orderAbout.views

import android.app.Dialog
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.wz.android.ProjectBuildConfig
import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.orders.createOrder.pages.views.RecommendedPricesView
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.orders.order.lackMoney.IncreasePriceLackMoneyPayBottomSheet
import ru.wz.android.utils.ViewUtil
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byFunction.hideKeyboard
import ru.wz.android.views.ExpandedBottomSheetDialog
import ru.wz.android.views.FixedTextInputEditText

class IncreasePriceBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG = "IncreasePriceBottomSheet"
        /**
         * Use this instead of the constructor: onViewCreated unwraps both arguments with !!, so
         * they must be set before the view is created.
         */
        fun newInstance(orderId: Int, startAddition: Int): IncreasePriceBottomSheet {
            val frag = IncreasePriceBottomSheet()
            frag.isCancelable = true
            frag.orderId = orderId
            frag.startAddition = startAddition
            return frag
        }
    }

    /**
     * Stored through FragmentArgumentDelegate; nullable in type, but both are required once the
     * view exists.
     */
    var orderId by FragmentArgumentDelegate<Int?>()
    var startAddition by FragmentArgumentDelegate<Int?>()

    private lateinit var viewModel: IncreasePriceViewModel

    /**
     * onCreate runs before this, so theme already holds R.style.DialogStyle from setStyle when the
     * dialog is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_order_about_increase_price_view, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only afterTextChanged does work: it forwards the new text to the viewModel. The other
        // two callbacks do nothing.
        requireView().findViewById<FixedTextInputEditText>(R.id.increasePriceEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                this@IncreasePriceBottomSheet.afterTextChanged(s)
            }
        })
        requireView().findViewById<Button>(R.id.increasePriceOkButton).setOnClickListener { clickedOk() }
        requireView().findViewById<ImageButton>(R.id.increasePriceCloseButton).setOnClickListener { clickedCancel() }
        // Tapping a recommended amount writes it into the field, which fires the same text watcher
        // as typing.
        requireView().findViewById<RecommendedPricesView>(R.id.increasePriceRecommendedPrices).setRecommendedPrices(ProjectBuildConfig.increasePriceRecommendedList, 1)
        requireView().findViewById<RecommendedPricesView>(R.id.increasePriceRecommendedPrices).priceSelectedListener = { price ->
            requireView().findViewById<FixedTextInputEditText>(R.id.increasePriceEditText).setText(price.toString())
        }
        // ViewModelProvider scoped to this fragment returns the existing viewModel if there is
        // one. The factory, and so the two arguments, is only used when none exists yet.
        val vm = IncreasePriceVMFactory(orderId!!, startAddition!!)
        viewModel = ViewModelProvider(this, vm).get(IncreasePriceViewModel::class.java)
        // Every emitted state goes to updateViewState.
        viewModel.viewState.observe(this, Observer { viewState -> updateViewState(viewState) })

        // Puts the cursor after any text already in the field, so typed digits are appended.
        Selection.setSelection(
                requireView().findViewById<FixedTextInputEditText>(R.id.increasePriceEditText).text as Spannable?,
                requireView().findViewById<FixedTextInputEditText>(R.id.increasePriceEditText).text!!.length
        )
    }

    override fun onResume() {
        super.onResume()
        // показываем клавиатуру
        requireView().findViewById<FixedTextInputEditText>(R.id.increasePriceEditText).showKeyboard()
    }

    private fun updateViewState(viewState: IncreasePriceViewState) {
        Log.v(TAG, "Update: $viewState")
        when (viewState) {
            is IncreasePriceViewState.State -> {
                // OK is enabled only if sending is allowed and the addition is non-zero. For
                // example, startAdditional 0 keeps it disabled even when isSendEnabled is true.
                requireView().findViewById<Button>(R.id.increasePriceOkButton).isEnabled = viewState.isSendEnabled && viewState.startAdditional != 0
                // The shown total is the order price plus the addition, e.g. 500 + 100 = 600,
                // formatted by getPriceString.
                val increaseSum = (viewState.order.price + viewState.startAdditional).getPriceString()
                val span = SpannableStringBuilder(getString(R.string.order_increase_price_sum, increaseSum))
                // Bolds the last increaseSum.length characters, which matches the total only while
                // the string resource ends with it.
                span.setSpan(StyleSpan(BOLD), span.length - increaseSum.length, span.length, SPAN_EXCLUSIVE_INCLUSIVE)
                requireView().findViewById<TextView>(R.id.increasePriceSumTextView).text = span
                // A valid state clears any too-low error shown earlier.
                ViewUtil.hideEditTextOrTextInputError(requireView().findViewById<FixedTextInputEditText>(R.id.increasePriceEditText))
            }
            is IncreasePriceViewState.ErrorAmountTooLow -> {
                ViewUtil.showEditTextOrTextInputError(requireView().findViewById<FixedTextInputEditText>(R.id.increasePriceEditText), resources.getString(R.string.order_increase_price_too_low, viewState.minAmount))
            }
            is IncreasePriceViewState.ErrorLackMoneyPayBottomSheet -> {
                // The manager is captured before dismissing, so it is still at hand to show the
                // payment sheet after this one is removed.
                val fManager = parentFragmentManager
                dismissAllowingStateLoss()
                IncreasePriceLackMoneyPayBottomSheet.newInstance(viewState.orderId, viewState.raisePriceSum, viewState.amount)
                        .show(fManager, IncreasePriceLackMoneyPayBottomSheet.TAG)
            }
            else -> {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Maps the field text to the addition. Empty text gives 0. Null text also gives 0: the
     * equality check fails, and null?.toInt() then falls back to 0. Other text is parsed, e.g.
     * "150" sets 150.
     */
    private fun afterTextChanged(s: Editable?) {
        Log.v(TAG, "After text changed: $s")
        if (s?.toString() == "") {
            viewModel.setAdditional(0)
        } else {
            viewModel.setAdditional(s?.toString()?.toInt() ?: 0)
        }
    }

    private fun clickedOk() {
        // прячем клавиатуру
        hideKeyboard()
        // The cast requires the host activity to be OrderActivity. If it has no
        // presenterEmployerExtension, the sheet just closes without a request. Otherwise the
        // request's outcome comes back later as a viewState.
        val presenter = (activity as OrderActivity).presenterEmployerExtension
        presenter?.let {
            viewModel.increasePrice()
            AnalyticBus.post(SimpleAnalyticsEvent("task", "price_increase_ok"))
        } ?: dismissAllowingStateLoss()
    }

    /**
     * Cancel leaves the viewModel untouched; it only closes the sheet and logs
     * price_increase_cancel.
     */
    private fun clickedCancel() {
        dismissAllowingStateLoss()
        AnalyticBus.post(SimpleAnalyticsEvent("task", "price_increase_cancel"))
    }

}
