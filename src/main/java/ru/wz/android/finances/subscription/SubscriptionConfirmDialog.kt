/*
 * Shows a confirmation prompt with the formatted price of a subscription. When OK is tapped, it
 * posts a fragment result under RESULT_KEY that carries the id and amount given to newInstance.
 * Cancel only dismisses the dialog and posts nothing, so the listener receives a result only on
 * confirmation. The dialog must be built through newInstance, because onCreateDialog reads amount
 * with a non-null assertion.
 */
package ru.wz.android.finances.subscription

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.wz.android.R
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.put

class SubscriptionConfirmDialog : DialogFragment() {
    /**
     * Both values are set by newInstance and read back when the result bundle is built.
     */
    var id by FragmentArgumentDelegate<Int?>()
    var amount by FragmentArgumentDelegate<Float?>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                val result = Bundle().apply {
                    put(RESULT_ID, id)
                    put(RESULT_AMOUNT, amount)
                }
                // The caller picks up this bundle by listening on RESULT_KEY and reading RESULT_ID
                // and RESULT_AMOUNT.
                setFragmentResult(RESULT_KEY, result)
                Log.d(TAG, "Clicked Ok")
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                dismiss()
            }
            .setMessage(getString(
                R.string.finances_refill_pay_subscription_prompt,
                amount!!.getPriceString()))
            .create()
    }

    companion object {
        const val RESULT_KEY = "SubscriptionConfirmDialog_RESULT_KEY"
        const val RESULT_ID = "RESULT_ID"
        const val RESULT_AMOUNT = "RESULT_AMOUNT"
        val TAG = "SubscriptionConfirmDialog"

        fun newInstance(id: Int, amount: Float) =
            SubscriptionConfirmDialog().apply {
                this.amount = amount
                this.id = id
                Log.d(TAG, "newInstance")
            }
    }
}
