// Stand-in for Play update info: without the Play Store no update is ever available.
package com.google.android.play.core.appupdate

import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfo internal constructor() {
    fun updateAvailability(): Int = UpdateAvailability.UPDATE_NOT_AVAILABLE

    fun isUpdateTypeAllowed(type: Int): Boolean = false

    fun availableVersionCode(): Int = 0
}
