/*
 * Bottom sheet for entering a promo code, driven by PromoCodeViewModel. Each edit in the field
 * goes to the view model through updateCode, and the send button passes the current text to
 * sendCode. The view model answers through three LiveData streams. viewState switches between a
 * progress display and the field-and-button state, toastState shows a long toast, and finishState
 * hides the keyboard and dismisses the sheet. The binding exists only between onCreateView and
 * onDestroyView, so it must not be touched outside that window.
 */
package ru.wz.android.finances.refill.promoCode

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import ru.wz.android.R
import ru.wz.android.databinding.FragFinancesRefillPromoCodeBinding
import ru.wz.android.utils.extensions.byClass.hideKeyboard
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byClass.updateText
import ru.wz.android.views.ExpandedBottomSheetDialog

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PromoCodeBottomSheet: Hilt_PromoCodeBottomSheet() {
    private var _binding: FragFinancesRefillPromoCodeBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * checkNotNull fails on the cleared backing field.
     */
    private val binding: FragFinancesRefillPromoCodeBinding get() = checkNotNull(_binding)
    val viewModel: PromoCodeViewModel by viewModels()

    companion object {
        val TAG = "PromoCodeBottomSheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragFinancesRefillPromoCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here to drop references to
        // the destroyed views.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val result = ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
        // With isCancelable false, back press and outside taps do not close the sheet, so the
        // close button and finishState are the only exits.
        isCancelable = false
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promoCodeCloseButton.setOnClickListener {
            binding.promoCodeET.hideKeyboard()
            // Unlike dismiss, this does not throw if the fragment's state has already been saved.
            this.dismissAllowingStateLoss()
        }
        binding.promoCodeSendButton.setOnClickListener {
            viewModel.sendCode(binding.promoCodeET.text.toString())
        }
        binding.promoCodeET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Forwards every edit to the view model as a String.
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateCode(s.toString())
            }
        })

        binding.promoCodeET.showKeyboard()
        // The !! throws if the view model ever posts a null state.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState!!)
        }
        viewModel.toastState.observe(viewLifecycleOwner) { toastState ->
            Log.v(TAG, "Received $toastState")
            showToast(toastState.text)
        }
        viewModel.finishState.observe(viewLifecycleOwner) { finishState ->
            binding.promoCodeET.hideKeyboard()
            this.dismissAllowingStateLoss()
        }
    }

    private fun updateViewState(viewState: PromoCodeViewState) {
        Log.v(TAG, "Received $viewState")
        when (viewState) {
            is PromoCodeViewState.Loading -> showProgress()
            is PromoCodeViewState.State -> {
                hideProgress()
                binding.promoCodeSendButton.isEnabled = viewState.isButtonEnabled
                // The field shows the code held by the view model, not just the raw input.
                binding.promoCodeET.updateText(viewState.code)
            }
        }
    }

    private fun showToast(text: String) {
        activity?.let {
            Toast.makeText(it, text, Toast.LENGTH_LONG).show()
        }
    }

    private fun showProgress() {
        // INVISIBLE hides the button and the field while keeping their layout space, and the
        // progress indicator shows in their place.
        binding.promoCodeSendButton.visibility = View.INVISIBLE
        binding.promoCodeSendButton.isEnabled = false
        binding.promoCodeET.visibility = View.INVISIBLE
        binding.promoCodeET.isEnabled = false
        binding.promoCodeProgress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        // The send button's enabled flag is not restored here, because the State branch in
        // updateViewState sets it from isButtonEnabled right after.
        binding.promoCodeSendButton.visibility = View.VISIBLE
        binding.promoCodeET.visibility = View.VISIBLE
        binding.promoCodeET.isEnabled = true
        binding.promoCodeProgress.visibility = View.GONE
    }
}
