/*
 * Shows a bottom sheet where the user types feedback and sends it through a subclass-supplied view
 * model. Subclasses provide the title and caption string resources and the view model, and this
 * class binds them to the layout. Each edit of the text field goes to viewModel.onTextChanged. The
 * view model publishes a new state, and the observer here enables or disables the send button. The
 * binding is valid only between onCreateView and onDestroyView, so views must not be touched
 * outside that window.
 */
package ru.wz.android.orders.controlOrder.feedback

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.FragFeedbackBottomsheetBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.views.ExpandedBottomSheetDialog

abstract class AbstractFeedbackBottomSheet : BottomSheetDialogFragment() {
    private val TAG = this.javaClass.simpleName

    private var _binding: FragFeedbackBottomsheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Subclasses read this when building their view model, so it must be assigned before the sheet
     * is shown.
     */
    var orderId: Int? by FragmentArgumentDelegate()

    abstract val titleRes: Int
    abstract val captionRes: Int
    abstract val viewModel: AbstractFeedbackViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragFeedbackBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
        // Lets the back button or a tap outside dismiss the sheet, the same way the close button
        // does.
        isCancelable = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orderId

        binding.apply {
            feedbackBottomSheetTitleTV.setText(titleRes)
            feedbackBottomSheetCaptionTV.setText(captionRes)

            feedbackBottomSheetCloseBtn.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // onSendClicked runs synchronously, so sendFeedback is called before the sheet starts
            // dismissing.
            feedbackBottomSheetSendBtn.setOnClickListener {
                viewModel.onSendClicked()
                dismissAllowingStateLoss()
            }

            feedbackBottomSheetET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Passes the whole current text on every edit, not just the changed range.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onTextChanged(s.toString())
                }

            })
        }

        // Null states are ignored, so the button keeps its last enabled value.
        viewModel.viewState.observe(this) { viewState ->
            viewState?.let { updateViewState(it) }
        }
    }

    /**
     * Only the enabled flag is applied. The text field is never rewritten from state, so its
     * watcher is not triggered again.
     */
    private fun updateViewState(viewState: FeedbackViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        binding.apply {
            feedbackBottomSheetSendBtn.isEnabled = viewState.sendButtonEnabled
        }
    }

}
