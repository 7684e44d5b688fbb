// Stand-in for Firebase Analytics: events go to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /**
     * Only written to the log, with nothing uploaded as Firebase Analytics would.
     */
    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "$name $params")
    }

    fun setUserId(id: String?) {
        Log.d(TAG, "userId = $id")
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
