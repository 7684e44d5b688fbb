/*
 * Asks for a PIN in an AlertDialog and passes it to the optional validationListener once exactly
 * PIN_LENGTH characters are accepted. onCreateDialog inflates the binding that onResume and
 * onPause later use to show and hide the keyboard, so those calls depend on it having run first.
 * The OK button is disabled when the dialog appears, and a text watcher enables it while the field
 * reports itself filled. OK and the Enter key both lead to finish, which checks the length again.
 */
package ru.wz.android.popups.pin

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.DiaPinEnterBinding
import ru.wz.android.popups.pinValidation.PinValidation
import ru.wz.android.utils.extensions.byClass.doOnEnterKey
import ru.wz.android.utils.extensions.byClass.hideKeyboard
import ru.wz.android.utils.extensions.byClass.isFilled
import ru.wz.android.utils.extensions.byClass.showKeyboard

class PinEnterDialog(
    private val validationListener: PinValidation.IPinValidationListener? = null,
    private var description: String? = null
) : DialogFragment() {
    private var _binding: DiaPinEnterBinding? = null
    /**
     * Null until the dialog is shown, so text changes before that leave the button untouched.
     */
    private var positiveButton: Button? = null
    private val binding get() = _binding!!

    override fun onResume() {
        super.onResume()
        binding.pinEnterDialogPin.showKeyboard()
    }

    override fun onPause() {
        binding.pinEnterDialogPin.hideKeyboard()
        super.onPause()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DiaPinEnterBinding.inflate(requireActivity().layoutInflater, null, false)

        binding.pinEnterDialogPin.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    positiveButton?.isEnabled = binding.pinEnterDialogPin.isFilled()
                }
            })
            // Enter submits only when the field is filled; finish still enforces the exact length.
            doOnEnterKey {
                if (binding.pinEnterDialogPin.isFilled())
                    finish(binding.pinEnterDialogPin.text.toString())
            }
        }

        // The description is parsed as HTML, and the view is made visible only for non-empty text;
        // otherwise it keeps the visibility set in its layout.
        if (!TextUtils.isEmpty(description)) {
            binding.pinEnterDialogDescription.setText(Html.fromHtml(description))
            binding.pinEnterDialogDescription.visibility = View.VISIBLE
        }

        return AlertDialog.Builder(activity)
            .setTitle(R.string.enter_pin)
            .setView(binding.root)
            .setPositiveButton(R.string.enter_pin_ok) { _, _ ->
                finish(binding.pinEnterDialogPin.text.toString())
            }
            .setNegativeButton(R.string.enter_pin_cancel, null)
            .create()
            .also {
                it.setOnShowListener { dialog: DialogInterface ->
                    positiveButton =
                        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                            ?.apply {
                                // Starts disabled; afterTextChanged is what enables it once the
                                // field is filled.
                                isEnabled = false
                            }
                }
            }
    }

    private fun showErrorText(resName: Int) {
    }

    private fun finish(pin: String) {
        // With PIN_LENGTH 4, "1234" dismisses the dialog before calling onPinEntered; any other
        // length goes to showErrorText instead, and the listener is not called.
        if (pin.length == PIN_LENGTH) {
            Log.v(TAG, "PIN-Code entered")
            dismiss()
            validationListener?.onPinEntered(pin)
        } else showErrorText(R.string.enter_pin_wrong_length)
    }


    companion object {
        const val TAG: String = "PinEnterDialog"
        const val PIN_LENGTH = 4
    }
}
