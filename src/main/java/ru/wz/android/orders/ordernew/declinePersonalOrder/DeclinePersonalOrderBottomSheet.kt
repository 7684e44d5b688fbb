/*
 * Shows a bottom sheet that asks for a reason to decline a personal order and submits it. The
 * companion's show sets the order id and then displays the sheet. The send button trims the typed
 * text and checks that it has at least minDescriptionLength characters. If so, it passes the id
 * and the text to the view model's cancelPersonalOrder; if not, it marks the field with an error,
 * which clears on the next edit. When the view model's finishViewState emits, the sheet closes and
 * shows a confirmation toast.
 */
package ru.wz.android.orders.ordernew.declinePersonalOrder

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.FragDeclinePersonalOrderBottomsheetBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byFunction.hideKeyboard
import ru.wz.android.views.ExpandedBottomSheetDialog

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DeclinePersonalOrderBottomSheet : Hilt_DeclinePersonalOrderBottomSheet() {

    companion object {
        val TAG = "DeclinePersonalOrderBottomSheet"
        /**
         * orderId is assigned before show is called, so the id is already set when the fragment is
         * added.
         */
        fun show(manager: FragmentManager, orderId: Int): DeclinePersonalOrderBottomSheet {
            return DeclinePersonalOrderBottomSheet().apply {
                this.orderId = orderId
                this.show(manager, TAG)
            }
        }
    }

    val viewModel: DeclinePersonalOrderViewModel by viewModels()

    var orderId: Int? by FragmentArgumentDelegate()

    private var _binding: FragDeclinePersonalOrderBottomsheetBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ExpandedBottomSheetDialog(requireActivity(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        orderId
        _binding = FragDeclinePersonalOrderBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The minimum trimmed length, also passed into the error text so the message states the same
     * number. For example, "  abc  " trims to 3 characters, and 3 < 5 shows the error.
     */
    private val minDescriptionLength = 5

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.declinePersonalOrderCloseButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.declinePersonalOrderSendButton.setOnClickListener {
            // A null text skips both branches. orderId!! throws unless the sheet was opened
            // through show or otherwise given an id.
            binding.declinePersonalOrderDescriptionET.text?.toString()?.trim()?.let { description ->
                if (description.length >= minDescriptionLength) {
                    viewModel.cancelPersonalOrder(orderId!!, description)
                } else {
                    showError()
                }
            }
        }
        binding.declinePersonalOrderCancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.declinePersonalOrderDescriptionET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit clears an error shown by an earlier send.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideError()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The emitted value is ignored; any emission counts as success.
        viewModel.finishViewState.observe(this) {
            finishWithSuccess()
        }
    }

    private fun hideError() {
        binding.declinePersonalOrderDescriptionET.hideInputError()
    }

    private fun showError() {
        binding.declinePersonalOrderDescriptionET.showInputError(
            getString(
                R.string.order_decline_personal_error,
                minDescriptionLength
            )
        )
    }

    private fun finishWithSuccess() {
        dismissAllowingStateLoss()
        Toast.makeText(
            context,
            R.string.order_decline_personal_accepted_description,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The close, cancel and success paths all pass through here, so the keyboard is hidden before
     * each of them dismisses.
     */
    override fun dismissAllowingStateLoss() {
        hideKeyboard()
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs before onCreateDialog, so the theme passed to ExpandedBottomSheetDialog
        // there is R.style.DialogStyle.
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle)
    }
}
