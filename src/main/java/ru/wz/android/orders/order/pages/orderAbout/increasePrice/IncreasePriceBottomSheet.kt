/*
 * Bottom sheet that raises an order's price by an extra amount. Typed text and taps on recommended
 * prices both reach the view model through the text watcher. The view model answers through three
 * LiveData streams: view state for the description, total and button, error state for input
 * errors, the lack-of-money hand-off or a toast, and a finish signal that closes the sheet. The
 * order id must be set through newInstance before the view model is first used, because the view
 * model factory reads it with a non-null assertion.
 */
package ru.wz.android.orders.order.pages.orderAbout.increasePrice

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.ProjectBuildConfig
import ru.wz.android.R
import ru.wz.android.databinding.FragOrderAboutIncreasePriceViewBinding
import ru.wz.android.orders.order.lackMoney.IncreasePriceLackMoneyPayBottomSheet
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byFunction.hideKeyboard
import ru.wz.android.views.ExpandedBottomSheetDialog

/**
 * Диалог повышения цены.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class IncreasePriceBottomSheet : Hilt_IncreasePriceBottomSheet() {

    /**
     * Set by newInstance. The view model factory reads it with !!, so it must be non-null by the
     * time the view model is first accessed.
     */
    var orderId: Int? by FragmentArgumentDelegate()

    /**
     * Holds the views only between onCreateView and onDestroyView, so the sheet keeps no reference
     * to destroyed views.
     */
    private var _binding: FragOrderAboutIncreasePriceViewBinding? = null

    /**
     * Throws if it is read outside the view's lifetime, when _binding is null.
     */
    private val binding: FragOrderAboutIncreasePriceViewBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment places the returned root into its
        // dialog itself.
        _binding = FragOrderAboutIncreasePriceViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reads the theme chosen by setStyle in onCreate, which runs before the dialog is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ExpandedBottomSheetDialog(requireContext(), theme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogStyle
        )
    }

    // ViewModel создаётся через фабрику Hilt с идентификатором заказа.
    private val viewModel: IncreasePriceViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<IncreasePriceViewModel.Factory> { factory ->
                factory.create(orderId!!)
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orderId

        // Устанавливаем цену доп. оплаты.
        binding.increasePriceEditText.addTextChangedListener(object : TextWatcher {
            // The qualified this calls the fragment's private afterTextChanged, not this watcher's
            // method of the same name, which would call itself endlessly.
            override fun afterTextChanged(s: Editable?) {
                this@IncreasePriceBottomSheet.afterTextChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Обработчики нажатий.
        binding.increasePriceOkButton.setOnClickListener { clickedOk() }
        binding.increasePriceCloseButton.setOnClickListener { clickedCancel() }

        with(binding.increasePriceRecommendedPrices) {
            setRecommendedPrices(
                ProjectBuildConfig.increasePriceRecommendedList,
                1
            )
            // A chosen recommended price is written into the field, so it goes through the same
            // text watcher and setAdditional path as typed input.
            priceSelectedListener = {
                binding.increasePriceEditText.setText(it.toString())
            }
        }

        // The prefix shows the entered number as an amount added on top of the current price.
        binding.increasePriceInputLayout.prefixText = "+ "
        // Puts the cursor after any existing text so new digits are appended.
        Selection.setSelection(
            binding.increasePriceEditText.text as Spannable,
            binding.increasePriceEditText.text!!.length
        )

        // Наблюдаемое ViewState фрагмента.
        viewModel.viewState.observe(this) { updateViewState(it) }

        // Наблюдаемое ErrorViewState фрагмента.
        viewModel.errorsViewState.observe(this) { updateErrorViewState(it) }

        // Наблюдаемое завершение работы фрагмента.
        viewModel.finishViewState.observe(this) { dismissAllowingStateLoss() }
    }

    /**
     * Shows the keyboard again on every resume, not only the first time the sheet opens.
     */
    override fun onResume() {
        super.onResume()
        // Поле для ввода дополнительной оплаты.
        binding.increasePriceEditText.showKeyboard()
    }

    /** Обновляем состояние View. */
    private fun updateViewState(viewState: IncreasePriceViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        // Loading only disables the button. The description and total keep their last values until
        // the next State arrives.
        when (viewState) {
            is IncreasePriceViewState.Loading -> {
                // Кнопка подтверждения.
                binding.increasePriceOkButton.isEnabled = false
            }
            is IncreasePriceViewState.State -> {
                // Описание диалога.
                binding.increasePriceDescription.text = getString(
                    R.string.order_increase_price_description,
                    viewState.minAdditional.getPriceString()
                )

                // Кнопка подтверждения.
                binding.increasePriceOkButton.isEnabled = viewState.isSendButtonEnabled

                // Общая сумма.
                val sum = (viewState.order.price + viewState.additional).getPriceString()
                // The bold span covers the last sum.length characters. This is the sum only if the
                // formatted string ends with it. For example, a 14-character text with a
                // 5-character sum bolds characters 9 to 14.
                binding.increasePriceSumTextView.text =
                    SpannableStringBuilder(getString(R.string.order_increase_price_sum, sum))
                        .apply {
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                length - sum.length,
                                length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
            }
        }
    }

    /** Обновляем состояние View ошибки. */
    private fun updateErrorViewState(viewState: IncreasePriceErrorsViewState) {
        Log.v(TAG, "Update ErrorViewState: $viewState")
        when (viewState) {
            is IncreasePriceErrorsViewState.AmountTooLow -> {
                binding.increasePriceEditText.showInputError(
                    resources.getString(
                        R.string.order_increase_price_too_low,
                        viewState.minAmount.getPriceString()
                    )
                )
            }
            is IncreasePriceErrorsViewState.PriceTooBig -> {
                binding.increasePriceEditText.showInputError(
                    resources.getString(
                        R.string.order_increase_price_too_big,
                        viewState.maxPrice.getPriceString()
                    )
                )
            }
            is IncreasePriceErrorsViewState.LackMoney -> {
                // The manager is taken before dismissing, so the next sheet is shown through the
                // same manager after this one starts closing.
                val fragmentManager = parentFragmentManager
                dismissAllowingStateLoss()

                IncreasePriceLackMoneyPayBottomSheet.newInstance(
                    orderId = viewState.orderId,
                    raisePriceSum = viewState.raisePriceSum,
                    lackMoney = viewState.amount
                )
                    .show(fragmentManager, IncreasePriceLackMoneyPayBottomSheet.TAG)
            }
            is IncreasePriceErrorsViewState.Unprocessed -> {
                // Unhandled API errors are reported only by a toast carrying the error code, and
                // the sheet stays open.
                Toast.makeText(
                    context,
                    getString(
                        R.string.error_api_unprocessed,
                        viewState.errorCode
                    ),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }

    /** Обновляем данные после изменения в поле ввода. */
    private fun afterTextChanged(s: Editable?) {
        Log.v(TAG, "After text changed: $s")
        binding.increasePriceEditText.hideInputError()
        // An empty field counts as 0, and other text is parsed as an integer. For example, "150"
        // sends 150 and "" sends 0. The input error is cleared first, so a stale message never
        // stays next to a new value.
        viewModel.setAdditional(if (s?.toString() == "") 0 else s?.toString()?.toInt() ?: 0)
    }

    /** Подтвердить повышение цены. */
    private fun clickedOk() {
        // The keyboard is hidden before the request, so it does not cover any error or the next
        // sheet.
        hideKeyboard()
        viewModel.increasePrice()
    }

    /** Отменить повышение цены. */
    private fun clickedCancel() {
        // Cancelling only closes the sheet, and the view model is not told.
        dismissAllowingStateLoss()
    }

    companion object {

        val TAG = "IncreasePriceBottomSheet"

        /**
         * Creates the sheet, allows closing it by back or outside tap, and stores orderId, which
         * the view model factory requires later.
         */
        fun newInstance(orderId: Int) = IncreasePriceBottomSheet()
            .apply {
                isCancelable = true
                this@apply.orderId = orderId
            }
    }
}
