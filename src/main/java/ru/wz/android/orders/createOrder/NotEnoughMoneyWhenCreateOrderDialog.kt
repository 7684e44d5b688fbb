/*
 * Shows the not-enough-money layout in a custom dialog and reports Continue or Close to a listener
 * set through setOnNotEnoughActionListener. The listener is a plain field and is not saved with
 * the fragment state, so after recreation it is null and the safe calls skip both callbacks.
 */
package ru.wz.android.orders.createOrder

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import ru.wz.android.R

class NotEnoughMoneyWhenCreateOrderDialog : DialogFragment() {
    private var notEnoughMoneyDialogActionListener: INotEnoughMoneyDialogActionListener? = null

    interface INotEnoughMoneyDialogActionListener{
        fun onNotEnoughMoneyDialogConfirm()
        fun onNotEnoughMoneyDialogCancel()
    }

    fun setOnNotEnoughActionListener(notEnoughMoneyDialogActionListener: INotEnoughMoneyDialogActionListener?) {
        this.notEnoughMoneyDialogActionListener = notEnoughMoneyDialogActionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dia_not_enough_money, null)

        // Each button first notifies the listener and then dismisses with state loss allowed, so a
        // click after state is saved does not throw.
        view.findViewById<Button>(R.id.diaNotEnoughMoneyContinueBtn).setOnClickListener {
            notEnoughMoneyDialogActionListener?.onNotEnoughMoneyDialogConfirm()
            dismissAllowingStateLoss()
        }

        view.findViewById<ImageView>(R.id.diaNotEnoughMoneyCloseBtn).setOnClickListener {
            notEnoughMoneyDialogActionListener?.onNotEnoughMoneyDialogCancel()
            dismissAllowingStateLoss()
        }

        // The Back override only dismisses, so Back does not reach onCancel and the listener is
        // not told about it.
        val builder = object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismissAllowingStateLoss()
            }
        }
        builder.setContentView(view)

        return builder
    }

    /**
     * Fires only when the dialog is cancelled, such as a touch outside when the theme allows it; a
     * button tap or Back dismisses it without calling this.
     */
    override fun onCancel(dialog: DialogInterface) {
        Log.d(TAG, "onCancel")
        notEnoughMoneyDialogActionListener?.onNotEnoughMoneyDialogCancel()
    }

    companion object {
        val TAG : String = NotEnoughMoneyWhenCreateOrderDialog::class.java.simpleName
    }
}
