/*
 * Support request screen built on the Zendesk RequestActivity that shows a description dialog once
 * and keeps that once-only flag in saved instance state. start() builds the request intent with a
 * subject, tags that include the caller's tag, and a device-info custom field, then points it at
 * this subclass.
 */
package ru.wz.android.home

import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import ru.wz.android.report.BugReport
import ru.wz.android.utils.extensions.byFunction.hideKeyboard
import zendesk.support.CustomField
import zendesk.support.request.RequestActivity

class ZenRequestActivity : RequestActivity() {

    private var dialogWasShown = false
    private val stateDialogWasShown = "stateDialogWasShown"

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so this flag alone stops the dialog from reappearing after a
        // pause or a rotation.
        if (!dialogWasShown)
        {
            dialogWasShown = true
            val dialog = ZenDescriptionDialog.newInstance()
            dialog.show(supportFragmentManager, ZenDescriptionDialog.TAG)
        }
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(stateDialogWasShown, dialogWasShown)
        super.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putBoolean(stateDialogWasShown, dialogWasShown)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Read after super; a missing key gives false, so the dialog is shown again.
        dialogWasShown = savedInstanceState.getBoolean(stateDialogWasShown, false)
    }

    companion object {

        @JvmStatic
        fun start(context: Context, additionalTag: String) {
            // setClass swaps the builder's target for this subclass so the dialog logic runs.
            context.startActivity(
                RequestActivity.builder()
                    .withRequestSubject("Android ticket")
                    .withTags("android", "mobile", additionalTag)
                    .withCustomFields(listOf(CustomField(
                        360006243274L, BugReport().getBugReportDeviceInfo(context))))
                    .intent(context)
                    .setClass(context, ZenRequestActivity::class.java)
            )
        }
    }
}
