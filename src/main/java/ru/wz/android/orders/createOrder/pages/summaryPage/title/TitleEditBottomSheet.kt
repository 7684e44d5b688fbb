/*
 * Lets the user edit an order title in a bottom sheet, writing every keystroke straight into a
 * DescriptionVM and re-rendering from its view state. Text changes flow from the EditText's
 * watcher into onTitleChanged and checkErrors. The view-state observer writes the title and
 * caption back, and the errors observer shows or clears the field error and toggles the accept
 * button. The first title seen is remembered so that cancel can push it back, while accept only
 * closes the sheet because the edits are already in the model.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage.title

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.orders.createOrder.pages.selectDescription.DescriptionErrorsViewState
import ru.wz.android.orders.createOrder.pages.selectDescription.DescriptionVM
import ru.wz.android.orders.createOrder.pages.selectDescription.DescriptionViewState
import ru.wz.android.utils.CommonUtils
import ru.wz.android.utils.extensions.hideInputError
import ru.wz.android.utils.extensions.limitMaxLength
import ru.wz.android.utils.extensions.showInputError
import ru.wz.android.utils.extensions.updateText
import ru.wz.android.views.ExpandedBottomSheetDialog

class TitleEditBottomSheet : BottomSheetDialogFragment() {
    val viewModel: DescriptionVM by viewModels()

    /**
     * Title from the first view state received; it stays null until then, so a cancel before any
     * state arrives restores nothing.
     */
    private var initialTitle: String? = null

    companion object {
        val TAG: String = TitleEditBottomSheet::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)

        this.isCancelable = true

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.frag_create_order_summary_title_edit_bottomsheet, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel reverts by sending the remembered title back through onTitleChanged, since typing
        // has already changed the model.
        view.findViewById<Button>(R.id.createOrderTitleBottomSheetCancelBtn).setOnClickListener {
            CommonUtils.hideVirtualKeyboard(view.findViewById(R.id.createOrderTitleBottomSheetET))
            // Restore the title that was shown when the sheet opened
            initialTitle?.let { viewModel.onTitleChanged(it) }
            this.dismissAllowingStateLoss()
        }
        // Accept needs no save step: afterTextChanged has already stored each edit, and this
        // button is disabled while a title error is shown.
        view.findViewById<Button>(R.id.createOrderTitleBottomSheetAcceptBtn).setOnClickListener {
            CommonUtils.hideVirtualKeyboard(view.findViewById(R.id.createOrderTitleBottomSheetET))
            this.dismissAllowingStateLoss()
        }

        requireView().findViewById<EditText>(R.id.createOrderTitleBottomSheetET).limitMaxLength(35)

        requireView().findViewById<TextView>(R.id.createOrderTitleBottomSheetET)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

                // Stores the whole current text, then re-runs validation so the error observer
                // sees the new title.
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onTitleChanged(editable.toString())
                    viewModel.checkErrors()
                }
            }
        )

        // Observers are bound to viewLifecycleOwner, so the requireView() calls inside the update
        // methods run only while the view exists.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }

        viewModel.errorsViewState.observe(viewLifecycleOwner) { errorsViewState ->
            updateErrorsViewState(errorsViewState)
        }
    }

    private fun updateViewState(viewState: DescriptionViewState) {
        Log.v(TAG, "ViewState: $viewState")
        // Only the first emission is kept, because later states already carry the user's edits and
        // overwriting would make cancel restore the edited text.
        if(initialTitle == null) {
            initialTitle = viewState.title
        }
        requireView().findViewById<EditText>(R.id.createOrderTitleBottomSheetET).updateText(viewState.title)
        requireView().findViewById<TextView>(R.id.createOrderTitleBottomSheetCaptionTV).text = viewState.titleCaption
    }

    private fun updateErrorsViewState(errorsViewState: DescriptionErrorsViewState) {
        Log.v(TAG, "ViewState: $errorsViewState")
        // A non-null titleError blocks acceptance, and clearing it re-enables the button.
        if (errorsViewState.titleError != null) {
            requireView().findViewById<EditText>(R.id.createOrderTitleBottomSheetET)
                .showInputError(errorsViewState.titleError)
            requireView().findViewById<Button>(R.id.createOrderTitleBottomSheetAcceptBtn).isEnabled = false
        } else {
            requireView().findViewById<EditText>(R.id.createOrderTitleBottomSheetET)
                .hideInputError()
            requireView().findViewById<Button>(R.id.createOrderTitleBottomSheetAcceptBtn).isEnabled = true
        }
    }
}
