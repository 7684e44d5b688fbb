/*
 * Lets the user edit an order's description in an expanded bottom sheet. Each text edit goes
 * straight into DescriptionVM and is validated at once; the sheet then redraws from the view
 * model's viewState and errorsViewState. The first non-loading description is kept so Cancel can
 * push it back through the same view model call. Accept only closes the sheet, because the view
 * model already holds the typed text.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage.description

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.frag_create_order_summary_description_edit_bottomsheet.*
import ru.wz.android.R
import ru.wz.android.orders.createOrder.pages.selectDescription.DescriptionErrorsViewState
import ru.wz.android.orders.createOrder.pages.selectDescription.DescriptionVM
import ru.wz.android.orders.createOrder.pages.selectDescription.DescriptionViewState
import ru.wz.android.utils.CommonUtils
import ru.wz.android.utils.extensions.limitMaxLength
import ru.wz.android.utils.extensions.updateText
import ru.wz.android.views.ExpandedBottomSheetDialog

class DescriptionEditBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = DescriptionEditBottomSheet::class.java.simpleName
    }

    /**
     * viewModels() scopes this view model to the sheet fragment itself, so it lives as long as the
     * sheet.
     */
    val viewModel: DescriptionVM by viewModels()

    /**
     * Stays null until the first non-loading state arrives, so Cancel pressed during loading
     * changes nothing.
     */
    private var initialDescription: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
        // Back or an outside tap also closes the sheet, but that path skips the Cancel listener,
        // so the typed text is not reverted.
        this.isCancelable = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_create_order_summary_description_edit_bottomsheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel restores the description shown when the sheet was opened
        createOrderDescriptionBottomSheetCancelBtn.setOnClickListener {
            CommonUtils.hideVirtualKeyboard(createOrderDescriptionBottomSheetET)
            // The revert uses the same entry point as typing, so observers redraw with the old
            // text.
            initialDescription?.let { viewModel.onDescriptionChanged(it) }
            dismissAllowingStateLoss()
        }

        createOrderDescriptionBottomSheetAcceptBtn.setOnClickListener {
            CommonUtils.hideVirtualKeyboard(createOrderDescriptionBottomSheetET)
            // No save step is needed, since every keystroke has already reached the view model.
            dismissAllowingStateLoss()
        }

        createOrderDescriptionBottomSheetET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The text is stored before validation runs, so checkErrors sees the latest input.
                viewModel.onDescriptionChanged(s.toString())
                viewModel.checkErrors()
            }
        })

        // Tied to viewLifecycleOwner, so updates stop once the sheet's view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, { updateViewState(it) })
        viewModel.errorsViewState.observe(viewLifecycleOwner, { updateErrorsViewState(it) })
    }

    private fun updateViewState(viewState: DescriptionViewState) {
        Log.v(TAG, "ViewState: $viewState")

        // While loading, the field is hidden and both buttons are locked.
        if (viewState.isLoading) {
            createOrderDescriptionBottomSheetET.visibility = View.INVISIBLE
            createOrderDescriptionBottomSheetAcceptBtn.isEnabled = false
            createOrderDescriptionBottomSheetCancelBtn.isEnabled = false
        } else {
            createOrderDescriptionBottomSheetET.visibility = View.VISIBLE
            createOrderDescriptionBottomSheetAcceptBtn.isEnabled = true
            createOrderDescriptionBottomSheetCancelBtn.isEnabled = true

            // Only the first loaded state is kept: open with "abc", type "abcd", and Cancel still
            // sends "abc".
            if (initialDescription == null) {
                initialDescription = viewState.description
            }
            // maxDescriptionLength must be non-null in every non-loading state, or !! throws.
            createOrderDescriptionBottomSheetET.limitMaxLength(viewState.maxDescriptionLength!!)
            createOrderDescriptionBottomSheetET.updateText(viewState.description)
            createOrderDescriptionBottomSheetCaptionTV.text = viewState.descriptionCaption
        }
    }

    private fun updateErrorsViewState(errorsViewState: DescriptionErrorsViewState) {
        Log.v(TAG, "ViewState: $errorsViewState")
        // updateViewState also enables Accept on every non-loading state, so whichever observer
        // runs last sets the button.
        createOrderDescriptionBottomSheetAcceptBtn.isEnabled = errorsViewState.descriptionError == null
    }
}
