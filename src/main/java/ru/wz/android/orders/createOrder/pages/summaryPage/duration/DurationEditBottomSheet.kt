/*
 * Lets the user edit an order's duration in an expanded bottom sheet with two input widgets, a
 * clicker and a picker. Both widgets report changes to the same DurationVM. Every view state then
 * writes the duration back into both, which keeps them in step. The first duration seen is kept so
 * Cancel can restore it, while Accept only closes the sheet.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage.duration

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.frag_create_order_summary_duration_edit_bottomsheet.*
import ru.wz.android.R
import ru.wz.android.orders.createOrder.pages.selectDuration.DurationVM
import ru.wz.android.orders.createOrder.pages.selectDuration.DurationViewState
import ru.wz.android.orders.createOrder.pages.selectDuration.views.IDurationChangedListener
import ru.wz.android.views.ExpandedBottomSheetDialog

class DurationEditBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = DurationEditBottomSheet::class.java.simpleName
    }

    val viewModel: DurationVM by viewModels()

    /**
     * Set from the first view state and never overwritten, which makes it the target Cancel
     * restores.
     */
    private var initialDuration: Long? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
        this.isCancelable = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_create_order_summary_duration_edit_bottomsheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createOrderDurationBottomSheetClicker.setDurationChangedListener(object : IDurationChangedListener {
            override fun onDurationChanged(newDuration: Long) {
                viewModel.onDurationChanged(newDuration)
            }
        })
        // A change from either widget reaches the other one through the view state, not directly.
        createOrderDurationBottomSheetPicker.setDurationChangedListener(object : IDurationChangedListener {
            override fun onDurationChanged(newDuration: Long) {
                viewModel.onDurationChanged(newDuration)
            }
        })
        // Cancel restores the duration shown when the sheet was opened
        createOrderDurationBottomSheetCancelBtn.setOnClickListener {
            // If no state has arrived yet, this is null and Cancel just closes the sheet.
            initialDuration?.let { viewModel.onDurationChanged(it) }
            dismissAllowingStateLoss()
        }
        createOrderDurationBottomSheetAcceptBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }

        viewModel.viewState.observe(viewLifecycleOwner, { updateViewState(it) })
    }

    private fun updateViewState(viewState: DurationViewState) {
        // Open at 60, move the picker to 90, and this stays 60, so Cancel sends 60 back.
        if (initialDuration == null) {
            initialDuration = viewState.duration
        }

        // Both widgets are set on every state, including the one that produced the change.
        createOrderDurationBottomSheetClicker.setDuration(viewState.duration)
        createOrderDurationBottomSheetPicker.setDuration(viewState.duration)
    }
}
