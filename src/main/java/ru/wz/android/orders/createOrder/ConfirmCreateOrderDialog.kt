/*
 * Shows a confirmation dialog before an order is created and reports the answer through the
 * Fragment Result API. The positive button posts an empty Bundle under RESULT_KEY_CONFIRMED, and
 * the negative button only dismisses the dialog.
 */
package ru.wz.android.orders.createOrder

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import ru.wz.android.R

class ConfirmCreateOrderDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView =
            layoutInflater.inflate(R.layout.dia_confirm_create_order, null)
        return AlertDialog.Builder(requireContext())
            .setPositiveButton(
                R.string.order_create_confirm_dialog_from_opened_positive_button
            ) { _, _ ->
                setFragmentResult(
                    RESULT_KEY_CONFIRMED,
                    Bundle()
                )
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                dismissAllowingStateLoss()
            }
            .setView(contentView)
            .create()
    }

    companion object {
        val TAG = ConfirmCreateOrderDialog::class.java.simpleName
        /**
         * The caller must listen on this key to learn that the user confirmed.
         */
        const val RESULT_KEY_CONFIRMED = "RESULT_KEY_CONFIRMED"
    }

}
