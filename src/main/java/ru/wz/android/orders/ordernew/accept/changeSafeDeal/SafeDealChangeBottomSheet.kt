/*
 * Shows the payout method currently set for a safe deal, a card or a wallet, and lets the user
 * keep it or attach a new card. The view model's viewState switches between a progress indicator
 * and the main layout and fills the texts, and finishState dismisses the sheet. Keeping the
 * method, or attaching a card that returns RESULT_OK, posts an empty fragment result under
 * RESULT_KEY_IS_SAFE_DEAL_ACCEPTED and then dismisses. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.wz.android.orders.ordernew.accept.changeSafeDeal

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.FragSafeDealChangeBinding
import ru.wz.android.finances.cardAttach.CardAttachContract
import ru.wz.android.views.ExpandedBottomSheetDialog

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SafeDealChangeBottomSheet : Hilt_SafeDealChangeBottomSheet() {

    private val viewModel by viewModels<SafeDealChangeViewModel>()

    private var _binding: FragSafeDealChangeBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, so it must
     * stay inside the view lifecycle.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragSafeDealChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle).apply {
            isCancelable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.safeDealChangeCloseButton.setOnClickListener {
            // The variant that allows state loss is used, so closing does not fail after the
            // fragment's state has been saved.
            dismissAllowingStateLoss()
        }

        // First access to viewState creates the view model's source and starts the wallets
        // request.
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateViewState(it)
        }

        viewModel.finishState.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started.
     */
    private val cardAttachLauncher =
        registerForActivityResult(CardAttachContract()) { result ->
            if (result == Activity.RESULT_OK) {
                accept()
            }
        }

    private fun updateViewState(viewState: SafeDealChangeViewState) {
        Log.v(TAG, "ViewState: $viewState")
        when (viewState) {
            is SafeDealChangeViewState.Loading -> {
                binding.safeDealChangeProgress.visibility = View.VISIBLE
                binding.safeDealChangeMainLayout.visibility = View.GONE
            }
            is SafeDealChangeViewState.State -> {
                binding.safeDealChangeProgress.visibility = View.GONE
                binding.safeDealChangeMainLayout.visibility = View.VISIBLE

                // Each State emission sets the texts again and replaces both click listeners.
                binding.safeDealChangeChangeButton.setText(viewState.changeButtonTextRes)
                binding.safeDealChangeTitleTV.setText(viewState.titleRes)
                // textArgument fills the single placeholder of textRes, such as the card number or
                // the wallet id.
                binding.safeDealChangeTextTV.text = getString(viewState.textRes, viewState.textArgument)

                binding.safeDealChangeChangeButton.setOnClickListener {
                    // The contract takes no input, so null is passed.
                    cardAttachLauncher.launch(null)
                }
                binding.safeDealChangeAcceptButton.setOnClickListener {
                    accept()
                }
            }
        }

    }

    private fun accept() {
        // The bundle is empty because the key alone signals acceptance.
        setFragmentResult(RESULT_KEY_IS_SAFE_DEAL_ACCEPTED, bundleOf())
        dismissAllowingStateLoss()
    }

    companion object {
        val TAG = "SafeDealChangeBottomSheet"
        const val RESULT_KEY_IS_SAFE_DEAL_ACCEPTED = "RESULT_KEY_IS_SAFE_DEAL_ACCEPTED"
    }
}
