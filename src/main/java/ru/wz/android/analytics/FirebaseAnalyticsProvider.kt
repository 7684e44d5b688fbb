/*
 * Sends analytics events to Firebase Analytics. Screen events that carry an activity become screen
 * views, and every other event is logged under a name built from its category and action.
 */
package ru.wz.android.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

open class FirebaseAnalyticsProvider(context: Context) {

    private val analytics: FirebaseAnalytics

    init {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    open fun process(event: AnalyticEvent) {
        // A ScreenEvent without an activity does not return here and falls through to the generic
        // path below.
        if (event is ScreenEvent) {
            if (event.activity != null) {
                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.SCREEN_NAME, event.label)
                params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, event.activity!!.javaClass.simpleName)
                analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
                return
            }
        }
        // For example, category "login" and action "success" give "login_success".
        val name = "${event.category}_${event.action}"
        val params = Bundle()
        if (!event.label.isNullOrEmpty()) {
            params.putString(LABEL, event.label)
        }
        // Only String and Int values reach the bundle; any other type, such as Long, is logged as
        // an error and dropped.
        event.additionalParams?.let { map -> for ((key, value) in map) {
            when (value) {
                is String -> params.putString(key, value)
                is Int -> params.putInt(key, value)
                else -> Log.e(TAG, "Unsupported parameter class ${value.javaClass.simpleName}")
            }
        }}
        analytics.logEvent(name, params)
    }

    open fun setUserId(userId: String?) {
        analytics.setUserId(userId)
    }

    companion object {
        private const val TAG = "FirebaseAnalyticsProvider"
        private const val LABEL = "label"
    }
}
