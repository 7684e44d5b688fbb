/*
 * Confirmation dialog for cancelling an order that reports its answer through the Fragment Result
 * API instead of a callback. Only the positive button sends a result; the negative button and back
 * or outside taps just close it, so the listener hears nothing.
 */
package ru.wz.android.orders.order

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.wz.android.R
import ru.wz.android.app.WZApplication

class CancelOrderDialog : DialogFragment() {
    /*! CANCEL ORDER DIALOG *************************************************************************************/
    companion object {
        val TAG: String = CancelOrderDialog::class.java.simpleName
        /**
         * Resolves to "CancelOrderDialogCONFIRMED"; a listener must be registered under this key
         * on the same parent fragment manager.
         */
        val RESULT_CANCEL_CONFIRMED = TAG + "CONFIRMED"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context ?: WZApplication.appContext)
            .setPositiveButton(R.string.orders_deleted_order_employer_btn_delete) { _, _ ->
                parentFragmentManager.setFragmentResult(RESULT_CANCEL_CONFIRMED, Bundle())
                // The empty bundle is enough because the key alone carries the confirmation.
                dismiss()
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .setTitle(R.string.orders_deleted_order_employer_title)
            .setMessage(R.string.orders_deleted_order_employer_text)
            .setCancelable(true)
            .create()
    }

}
