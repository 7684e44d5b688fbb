/*
 * Shows a phone number in an alert dialog and asks the user to confirm it or change it. The choice
 * goes back through the fragment result API. Each button posts a Bundle under REQUEST_KEY, with
 * RESULT_BUTTON set to BUTTON_GOOD or BUTTON_CHANGE, and then closes the dialog.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeCheck

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.put

class PhoneRecheckDialog : DialogFragment() {

    companion object {
        val TAG = "PhoneRecheckDialog"

        val REQUEST_KEY = TAG + "REQUEST_KEY"
        val RESULT_BUTTON = TAG + "_RESULT_BUTTON"

        val BUTTON_GOOD = 0
        val BUTTON_CHANGE = 1

        fun newInstance(phoneNumber: String) = PhoneRecheckDialog().apply {
            this.phoneNumber = phoneNumber
        }
    }

    /**
     * Read as the dialog message in onCreateDialog, so newInstance must set it before the dialog
     * is shown.
     */
    private var phoneNumber by FragmentArgumentDelegate<String>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(context ?: WZApplication.appContext)
            .setPositiveButton(R.string.phone_recheck_dialog_btn_good) { _, _ ->
                setFragmentResult(
                    REQUEST_KEY,
                    Bundle().apply {
                        // The listener tells the choices apart by this value: 0 means the number
                        // is right.
                        put(RESULT_BUTTON, BUTTON_GOOD)
                    }
                )
                // The result is set before dismissing, so it is posted when the dialog closes.
                dismiss()
            }
            .setNegativeButton(R.string.phone_recheck_dialog_btn_change) { _, _ ->
                setFragmentResult(
                    REQUEST_KEY,
                    Bundle().apply {
                        // A value of 1 tells the listener the user wants to change the number.
                        put(RESULT_BUTTON, BUTTON_CHANGE)
                    }
                )
                dismiss()
            }
            .setTitle(R.string.phone_recheck_dialog_title)
            .setMessage(phoneNumber)
            .create()
}
