/*
 * Alert dialog that reports an arbitrage lock, with a formatted end time and a number of days in
 * its message. Callers build it through newInstance, which stores both values in the fragment
 * arguments; onCreateDialog reads them back, so they survive the fragment being recreated. The
 * single button only dismisses the dialog and reports no result.
 */
package ru.wz.android.orders.order

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.utils.extensions.byClass.simpleDateTimeFromMs

class ArbitrageLockedDialog : DialogFragment() {
    /*! ARBITRAGE LOCKED DIALOG *************************************************************************************/
    companion object {
        const val ARG_END_DATE = "arg_end_date"
        const val ARG_CHECK_DAYS = "arg_check_days"
        val TAG: String = ArbitrageLockedDialog::class.java.simpleName

        /**
         * Use this instead of the constructor, because onCreateDialog calls requireArguments,
         * which throws when no arguments were set.
         */
        fun newInstance(endDate: Long, checkDays: Int): ArbitrageLockedDialog {
            val fragment = ArbitrageLockedDialog()
            val bundle = Bundle()
            bundle.putLong(ARG_END_DATE, endDate)
            bundle.putInt(ARG_CHECK_DAYS, checkDays)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the application context when the fragment is not attached, so building the
        // dialog does not fail on a null context.
        return AlertDialog.Builder(context ?: WZApplication.appContext)
            .setPositiveButton(R.string.dialog_understand) { _, _ ->
                dismiss()
            }
            .setTitle(R.string.arbitrage_locked_dialog_title)
            .setMessage(
                getString(
                    R.string.arbitrage_locked_dialog_text,
                    requireArguments().getLong(ARG_END_DATE).simpleDateTimeFromMs(),
                    requireArguments().getInt(ARG_CHECK_DAYS)
                )
            )
            .create()
    }

}
