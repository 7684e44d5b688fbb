// Stand-in for Play install states.
package com.google.android.play.core.install.model

object InstallStatus {
    const val UNKNOWN = 0
    const val CANCELED = 6
    const val DOWNLOADED = 11
}
