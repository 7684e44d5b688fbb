// Stand-in for Firebase Crashlytics: reports go to the log instead of a server.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private var enabled = false

    /**
     * Only stored: logging goes on whatever the flag, while Crashlytics stops sending reports when
     * disabled.
     */
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "Recorded exception", throwable)
    }

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun setCustomKey(key: String, value: String) {
        Log.d(TAG, "$key = $value")
    }

    fun setCustomKey(key: String, value: Boolean) {
        Log.d(TAG, "$key = $value")
    }

    fun setUserId(id: String) {
        Log.d(TAG, "userId = $id")
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
