/*
 * Base bottom sheet that tells the user about missing funds and offers up to two actions, driven
 * by a view model that a subclass supplies. The view model's LiveData streams feed the sheet:
 * viewState switches between a progress indicator and the content, navigation and button clicks
 * launch the finances refill screen, toastState shows messages and finishState ends the sheet. A
 * refill screen that returns RESULT_OK, or any finishState emission, goes through onSuccess, which
 * dismisses the sheet; subclasses may override it to do more first.
 */
package ru.wz.android.popups.lackMoney

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.wz.android.R
import ru.wz.android.databinding.FragLackMoneyPayBinding
import ru.wz.android.finances.refill.FinancesRefillContract
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.views.ExpandedBottomSheetDialog

abstract class AbstractLackMoneyPayBottomSheet : BottomSheetDialogFragment() {

    abstract val viewModel: AbstractLackMoneyPayViewModel
    private val TAG = javaClass.simpleName

    /**
     * Registered as a field so it exists before the fragment is created, as the activity result
     * API requires; results other than RESULT_OK are ignored and the sheet stays open.
     */
    private val financesRefillContract = registerForActivityResult(FinancesRefillContract()) {
        if (it == Activity.RESULT_OK) onSuccess()
    }

    protected var lackMoney: Float? by FragmentArgumentDelegate()

    private var _binding: FragLackMoneyPayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragLackMoneyPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected open fun onSuccess() {
        Log.v(TAG, "onSuccess()")
        // Allows state loss, so the dismiss does not throw if it is called after the state has
        // been saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
        // Lets the back button and a touch outside close the sheet.
        isCancelable = true
        return bottomSheet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lackMoneyPayCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // A null view state throws here, so the view model must only post non-null states.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState!!)
        }
        viewModel.navigation.observe(viewLifecycleOwner) {
            if (it != null) processNavigation(it)
        }
        viewModel.toastState.observe(viewLifecycleOwner) { it?.let { showToast(it) } }
        // Fires on every emission, whatever its value, including null.
        viewModel.finishState.observe(viewLifecycleOwner) { onSuccess() }
    }

    private fun updateViewState(viewState: LackMoneyPayViewState) {
        Log.v(TAG, "ViewState: $viewState")
        when (viewState) {
            is LackMoneyPayViewState.Loading -> {
                binding.lackMoneyPayProgress.visibility = View.VISIBLE
                binding.lackMoneyPayMainGroup.visibility = View.GONE
            }
            is LackMoneyPayViewState.State -> {
                binding.lackMoneyPayProgress.visibility = View.GONE
                binding.lackMoneyPayMainGroup.visibility = View.VISIBLE
                // Fill the content once, on the next layout pass of the main group
                binding.lackMoneyPayMainGroup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself before filling, so each State emission fills
                        // the views once; a later State adds a fresh listener.
                        view.removeOnLayoutChangeListener(this)

                        binding.lackMoneyPayTitleTV.setText(viewState.titleRes)
                        binding.lackMoneyPayTextTV.text = viewState.text

                        val hintTV = binding.lackMoneyPayHintTV
                        // The hint is optional; a null resource hides the view, so a hint from an
                        // earlier state is not left showing.
                        if (viewState.hintRes == null) {
                            hintTV.visibility = View.GONE
                        } else {
                            hintTV.visibility = View.VISIBLE
                            hintTV.setText(viewState.hintRes)
                        }

                        val firstButton = binding.lackMoneyPayFirstButton
                        // A null text resource hides the button; a shown button with a null
                        // processor throws when clicked (see processClick).
                        if (viewState.firstButtonTextRes == null) {
                            firstButton.visibility = View.GONE
                        } else {
                            firstButton.visibility = View.VISIBLE
                            firstButton.setText(viewState.firstButtonTextRes)
                            firstButton.setOnClickListener {
                                processClick(viewState.firstButtonClickProcessor)
                            }
                        }

                        val secondButton = binding.lackMoneyPaySecondButton
                        if (viewState.secondButtonTextRes == null) {
                            secondButton.visibility = View.GONE
                        } else {
                            secondButton.visibility = View.VISIBLE
                            secondButton.setText(viewState.secondButtonTextRes)
                            secondButton.setOnClickListener {
                                processClick(viewState.secondButtonClickProcessor)
                            }
                        }
                    }
                })
                // Marks the group for a new layout, so the listener above fires on the next pass
                // even when its bounds do not change.
                binding.lackMoneyPayMainGroup.forceLayout()
            }
        }
    }

    internal fun processClick(processor: LackMoneyPayViewState.OnClickProcessor?) {
        // Throws IllegalArgumentException when a visible button has no processor.
        requireNotNull(processor) { "No navigation set!" }
        when (processor) {
            is LackMoneyPayViewState.OnClickProcessor.Navigate -> processNavigation(processor)
            is LackMoneyPayViewState.OnClickProcessor.Process -> processor.function.invoke()
        }
    }

    /**
     * Passes the view model's refill parameters to the refill screen; its result comes back to
     * financesRefillContract, which dismisses the sheet on RESULT_OK.
     */
    private fun processNavigation(navigate: LackMoneyPayViewState.OnClickProcessor.Navigate) {
        financesRefillContract.launch(
            FinancesRefillContract.InputParameters(
                navigate.requestCode,
                navigate.amount,
                navigate.depositDestinationParameters,
                navigate.refillPaymentFromData
            )
        )
    }

    private fun showToast(textRes: Int) {
        Toast.makeText(context, textRes, Toast.LENGTH_LONG).show()
    }

    companion object {
        const val RESULT_KEY_FINISHED = "RESULT_KEY_FINISHED"
        const val RESULT_ORDER_ID = "ORDER_ID"
    }
}
