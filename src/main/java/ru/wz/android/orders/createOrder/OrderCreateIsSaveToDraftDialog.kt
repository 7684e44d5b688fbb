/*
 * Asks whether to save the order as a draft with three buttons: cancel, yes and no. The yes and no
 * choices go to the hosting activity through IOrderIsSaveToDraftListener, and every button
 * dismisses the dialog.
 */
package ru.wz.android.orders.createOrder

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Button

import androidx.fragment.app.DialogFragment

import ru.wz.android.R

class OrderCreateIsSaveToDraftDialog  : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.popup_order_create_is_save_to_draft, null)
        view.findViewById<Button>(R.id.saveToDraftCancelBtn).setOnClickListener {
            dismiss()
        }
        view.findViewById<Button>(R.id.saveToDraftYesBtn).setOnClickListener {
            (requireActivity() as? IOrderIsSaveToDraftListener)?.onSaveSelected()
            dismiss()
        }
        view.findViewById<Button>(R.id.saveToDraftNoButton).setOnClickListener {
            (requireActivity() as? IOrderIsSaveToDraftListener)?.onDontSaveSelected()
            dismiss()
        }
        // The dialog returned by super.onCreateDialog above is discarded, and this AlertDialog
        // built around the inflated view is shown in its place.
        return AlertDialog.Builder(activity)
                .setView(view)
                .create()
    }

    interface IOrderIsSaveToDraftListener {
        fun onSaveSelected()
        fun onDontSaveSelected()
    }

    companion object {
        val TAG: String = OrderCreateIsSaveToDraftDialog::class.java.simpleName
    }
}
