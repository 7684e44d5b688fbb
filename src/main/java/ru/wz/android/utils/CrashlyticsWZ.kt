/*
 * Wraps Firebase Crashlytics so each report also goes to logcat. Exceptions are recorded as
 * non-fatal, and actions become breadcrumb log lines. Identity and socket state are stored as
 * custom keys that later crash reports carry.
 */
package ru.wz.android.utils

import android.util.Log

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import ru.wz.android.data.session.models.UserPrivate

object CrashlyticsWZ {

    private const val TAG = "CrashlyticsWZ"

    private const val IS_SOCKET_CONNECTED = "IsSocketConnected"

    @JvmStatic
    fun logException(throwable: Throwable) {
        // A throwable with no message falls back to toString, so the log line always has text.
        Log.e(TAG, throwable.message ?: throwable.toString())
        Firebase.crashlytics.recordException(throwable)
        throwable.printStackTrace()
    }

    /**
     * @param tag - is place or method name where that action occurred
     * @param action - is some important action that occurred in application
     */
    fun logAction(tag: String, action: String) {
        // For example, logAction("Chat", "open") writes "Chat: action - open".
        val logMessage = "$tag: action - $action"
        Firebase.crashlytics.log(logMessage)
        Log.i(TAG, logMessage)
    }

    @JvmStatic
    fun updateIdentity(
        email: String?,
        user: UserPrivate?
    ) {
        Log.v(TAG, "Update identity")
        val crashlytics = Firebase.crashlytics
        // Null arguments are skipped, which leaves keys from an earlier call in place. A user
        // without a fullTitle is stored as "undefined".
        if (email != null) {
            crashlytics.setCustomKey("email", email)
        }
        if (user != null) {
            crashlytics.setCustomKey("name", user.public.fullTitle ?: "undefined")
            crashlytics.setUserId(user.id.toString())
        }
    }

    fun updateSocketState(connected: Boolean) {
        Log.v(TAG, "Update socket state. Connected: $connected")
        Firebase.crashlytics.setCustomKey(IS_SOCKET_CONNECTED, connected)
    }
}
