/*
 * Shows a cancelable alert offering to apply a new app version. Confirming asks the Play Core
 * update manager to finish the update; either button then closes the dialog.
 */
package ru.wz.android.home

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import ru.wz.android.R
import ru.wz.android.app.WZApplication

class NewVersionDialog : DialogFragment() {

    companion object {
        val TAG = NewVersionDialog::class.java.simpleName
        fun newInstance() = NewVersionDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setPositiveButton(R.string.new_version_btn_ok) { dialog, which ->
                val appUpdateManager = AppUpdateManagerFactory.create(WZApplication.appContext)
                // This only takes effect for an update the Play Core update manager has already
                // downloaded, and finishing it restarts the app. The manager is built from the
                // application context, so it does not hold on to the dialog's activity.
                appUpdateManager.completeUpdate()
                dismiss()
            }
            .setNegativeButton(R.string.new_version_btn_cancel) { dialog, which ->
                dismiss()
            }
            .setTitle(R.string.new_version_title)
            .setMessage(R.string.new_version_text)
            .setCancelable(true)
            .create()
    }


}
