/*
 * Shows a cancelable bottom sheet that asks the user to confirm an approval and can list a public
 * price and tips. Callers build it with newInstance, which sets both amounts. They then listen for
 * RESULT_CONFIRMED, which the confirm button sends before it dismisses the sheet. The view binding
 * exists only from onCreateView until onDestroyView.
 */
package ru.wz.android.orders.controlOrder.approve

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.FragApproveConfirmBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.views.ExpandedBottomSheetDialog

class ApproveConfirmBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragApproveConfirmBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    var publicPrice: Float? by FragmentArgumentDelegate()
    var tipsPrice: Float? by FragmentArgumentDelegate()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
        isCancelable = true

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragApproveConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the destroyed view's references, so binding must not be read
        // after this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.approveConfirmCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.approveConfirmConfirmButton.setOnClickListener {
            Log.v(TAG, "Clicked confirm")
            // The bundle is empty, so the listener learns only that the user confirmed.
            setFragmentResult(RESULT_CONFIRMED, Bundle())
            dismissAllowingStateLoss()
        }

        // If both amounts are null, the whole money card is hidden. Otherwise each row shows only
        // when its amount is non-null. For example, publicPrice 150 with null tipsPrice shows only
        // the public row, with a plus sign before the formatted price.
        if (publicPrice == null && tipsPrice == null) {
            binding.approveConfirmMoneyCard.isVisible = false
        } else {
            binding.approveConfirmMoneyCard.isVisible = true
            if (publicPrice != null) {
                binding.approveConfirmMoneyPublicNV.setValue("+${publicPrice?.getPriceString()}")
            } else {
                binding.approveConfirmMoneyPublicNV.isVisible = false
            }
            if (tipsPrice != null) {
                binding.approveConfirmMoneyTipsNV.setValue("+${tipsPrice?.getPriceString()}")
            } else {
                binding.approveConfirmMoneyTipsNV.isVisible = false
            }
        }
    }

    companion object {

        /**
         * Log tag used when the confirm button is clicked.
         */
        val TAG: String
            get() = TAG_NAME

        private const val TAG_NAME = "ApproveConfirmBottomSheet"

        const val RESULT_CONFIRMED = "RESULT_CONFIRMED"

        fun newInstance(publicPrice: Float?, tipsPrice: Float?) = ApproveConfirmBottomSheet().also {
            it.publicPrice = publicPrice
            it.tipsPrice = tipsPrice
        }
    }
}
