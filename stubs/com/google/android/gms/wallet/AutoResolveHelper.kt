// Stand-in for the Google Pay result helper: the payment sheet never opens, so nothing is sent back.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

object AutoResolveHelper {
    const val RESULT_ERROR = 1

    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        Log.w("AutoResolveHelper", "Google Pay is not available; request $requestCode dropped")
    }

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? = null
}
