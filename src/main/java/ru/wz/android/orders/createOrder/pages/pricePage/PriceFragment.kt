/*
 * Shows the price step of order creation. Typed prices and picked recommended prices go to
 * PriceViewModel.onPriceChanged, and the fragment redraws only from the view model's two LiveData
 * streams. viewState drives the loading state, the balance hint, the recommended list and the text
 * in the field, so a typed price comes back to the field after the repository stores it.
 * errorsViewState separately drives the input error and the below-recommended warning, and every
 * observer is tied to the view lifecycle, like the binding.
 */
package ru.wz.android.orders.createOrder.pages.pricePage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.orders.createOrder.pages.AbstractPageFragment
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragCreateOrderPricePageBinding
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.moveCursorToEnd
import ru.wz.android.utils.extensions.byClass.priceString
import ru.wz.android.utils.extensions.byClass.priceStringForEditText
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byClass.updateText

/**
 * Hilt generates Hilt_PriceFragment as a subclass of AbstractPageFragment, so this fragment gets
 * both injection and the page base class.
 */
@AndroidEntryPoint(AbstractPageFragment::class)
class PriceFragment : Hilt_PriceFragment() {
    val viewModel: PriceViewModel by viewModels()

    private var _binding: FragCreateOrderPricePageBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, so no callback that can run
     * after the view is destroyed may use it.
     */
    private val binding get() = _binding!!

    override fun getTitle(): String =
        WZApplication.appContext.resources.getString(R.string.order_create_price_title)
    override fun getAnalyticsLabel(): String =
        "client_newtask_price"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragCreateOrderPricePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold on to a destroyed view
        // hierarchy.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.createOrderPriceET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A blank or unparsable field is sent as null, which the view model stores as a price of 0.
                viewModel.onPriceChanged(if (s.isNullOrBlank()) null else s.toString().toFloatOrNull())
            }
        })

        // A picked recommended price goes through the view model like typed input, and the field
        // shows it once viewState is redrawn.
        binding.createOrderPriceRecommendedView.priceSelectedListener = {
            viewModel.onPriceChanged(it.toFloat())
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding accessor is never reached after it has been cleared.
        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }
        viewModel.errorsViewState.observe(viewLifecycleOwner) { updateErrors(it) }

        binding.createOrderPriceInputLayout.prefixText = ""
    }

    override fun onResume() {
        super.onResume()
        binding.createOrderPriceET.moveCursorToEnd()
    }

    private fun updateViewState(viewState: PriceViewState) {
        Log.v(TAG, "Received $viewState")
        if (viewState.isLoading) {
            binding.createOrderPriceMainGroup.visibility = View.GONE
            binding.createOrderPriceProgress.visibility = View.VISIBLE
        } else {
            binding.createOrderPriceMainGroup.visibility = View.VISIBLE
            binding.createOrderPriceProgress.visibility = View.GONE

            // Bonus spending takes priority over the bonus balance. For example, bonusSpending 0
            // with bonus 5 gives the long hint, while bonus 1 falls through to the balance-only
            // hint because that check is strictly greater than 1.
            binding.createOrderPriceFinanceHintTV.text = when {
                viewState.bonusSpending > 0 -> {
                    getString(
                        R.string.order_create_price_finance_hint_with_bonus,
                        viewState.money.priceString,
                        viewState.bonusSpending.toInt().priceString
                    )
                }
                viewState.bonus > 1 -> {
                    getString(
                        R.string.order_create_price_finance_hint_long,
                        viewState.money.priceString,
                        viewState.bonus.priceString
                    )
                }
                else -> {
                    getString(R.string.order_create_price_finance_hint, viewState.money.priceString)
                }
            }
            binding.createOrderPriceRecommendedView.setRecommendedPrices(viewState.recommendedPrices)
            // A price of 0, which is what a cleared field turns into, is shown as an empty field
            // rather than "0". If this write fires afterTextChanged again, onPriceChanged ignores
            // a re-parsed value that equals the stored price.
            binding.createOrderPriceET.updateText(if (viewState.price == 0f) "" else viewState.price.priceStringForEditText)
        }
    }

    private fun updateErrors(errors: PriceErrorsViewState) {
        Log.v(TAG, "Received $errors")

        // The error and the warning are handled independently, so each update hides whichever of
        // the two the new state leaves null.
        if (errors.priceError != null) {
            binding.createOrderPriceET.showInputError(errors.priceError)
        } else {
            binding.createOrderPriceET.hideInputError()
        }

        if (errors.minRecommendedWarning != null) {
            binding.createOrderPriceMinRecommendedWarningTV.text = errors.minRecommendedWarning
            binding.createOrderPriceMinRecommendedWarningTV.visibility = View.VISIBLE
        } else {
            binding.createOrderPriceMinRecommendedWarningTV.visibility = View.GONE
        }
    }

    companion object {
        val TAG = "PriceFragment"
    }
}
