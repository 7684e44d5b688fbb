/*
 * Shows a confirmation dialog that offers a refill of an amount passed in through the fragment
 * arguments. The positive button posts a tips_accept event, sets refillAccepted, hands the amount
 * to the hosting activity through INoEnoughMoneyDialogListener and dismisses. Because onDismiss
 * checks that flag, cancel, back press and outside taps all count as declines.
 */
package ru.wz.android.orders.controlOrder.approve.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent

class NoEnoughMoneyDialog : DialogFragment() {

    interface INoEnoughMoneyDialogListener {
        fun onRefillSelected(amount: Int)
    }

    companion object {
        private const val ARG_MONEY = "arg_money"
        val TAG: String = NoEnoughMoneyDialog::class.java.simpleName

        /**
         * Stores the amount in the arguments bundle so it survives recreation; onCreateDialog
         * reads it back from there.
         */
        fun newInstance(amount: Int): NoEnoughMoneyDialog {
            return NoEnoughMoneyDialog().apply {
                arguments = Bundle().apply { putInt(ARG_MONEY, amount) }
            }
        }
    }

    private var refillAccepted = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // getInt yields 0 if the dialog was created without newInstance.
        val amount = requireArguments().getInt(ARG_MONEY)
        return AlertDialog.Builder(requireActivity())
                .setPositiveButton(R.string.order_approve_tips_refill_button) { _, _ ->
                    AnalyticBus.post(SimpleAnalyticsEvent("finance", "tips_accept"))
                    // Set before dismiss() because onDismiss reads it. The host activity must
                    // implement the listener, otherwise this click throws.
                    refillAccepted = true
                    (requireActivity() as? INoEnoughMoneyDialogListener
                            ?: throw Exception("${requireActivity()} must implements INoEnoughMoneyDialogListener"))
                            .onRefillSelected(amount)
                    dismiss()
                }
                .setNegativeButton(R.string.order_approve_tips_cancel_button) { _, _ -> dismiss() }
                .setTitle(R.string.order_approve_tips_refill_title)
                .setMessage(getString(R.string.order_approve_tips_refill_description, amount))
                .setCancelable(true)
                .create()
    }

    /**
     * Runs on every dismissal, including the dismiss() in the positive handler; tips_decline is
     * posted only when the refill was not accepted.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!refillAccepted) {
            AnalyticBus.post(SimpleAnalyticsEvent("finance", "tips_decline"))
        }
        super.onDismiss(dialog)
    }
}
