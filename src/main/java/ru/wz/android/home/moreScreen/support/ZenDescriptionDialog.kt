/*
 * Plain alert dialog showing a fixed support title and text, with an OK button and no state of its
 * own.
 */
package ru.wz.android.home.moreScreen.support

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.wz.android.R

class ZenDescriptionDialog : DialogFragment() {
    /**
     * Inside this class this instance TAG hides the companion TAG, so class code sees the runtime
     * class name.
     */
    val TAG = javaClass.simpleName

    companion object {
        /**
         * Constant name that code outside the class can use as the fragment tag.
         */
        val TAG = "ZenDescriptionDialog"

        fun newInstance(): ZenDescriptionDialog =
            ZenDescriptionDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity)
            .setPositiveButton(R.string.dialog_ok) { _, _ -> dismiss() }
            .setTitle(R.string.support_dialog_title)
            .setMessage(R.string.support_dialog_text)
            .setCancelable(true)
            .create()
}
