// Stand-in for Play update options.
package com.google.android.play.core.appupdate

/**
 * Holds only the update type.
 */
class AppUpdateOptions private constructor(val appUpdateType: Int) {
    companion object {
        @JvmStatic
        fun defaultOptions(appUpdateType: Int) = AppUpdateOptions(appUpdateType)
    }
}
