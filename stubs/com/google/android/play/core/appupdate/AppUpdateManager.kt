// Stand-in for the Play in-app update manager: reports no update and starts no flow.
package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallStateUpdatedListener

class AppUpdateManager internal constructor() {

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Tasks.forResult(AppUpdateInfo())

    /**
     * Registered listeners are never called, while the library reports each install state change
     * to them.
     */
    fun registerListener(listener: InstallStateUpdatedListener) {}

    fun unregisterListener(listener: InstallStateUpdatedListener) {}

    @Throws(IntentSender.SendIntentException::class)
    fun startUpdateFlowForResult(info: AppUpdateInfo, appUpdateType: Int, activity: Activity, requestCode: Int): Boolean =
        false

    @Throws(IntentSender.SendIntentException::class)
    fun startUpdateFlowForResult(info: AppUpdateInfo, activity: Activity, options: AppUpdateOptions, requestCode: Int): Boolean =
        false

    fun completeUpdate(): Task<Void?> = Tasks.forResult(null)
}
