/*
 * Routes analytics events through a private EventBus instance and logs each one first; only
 * subscribers passed to register receive what post sends.
 */
package ru.wz.android.analytics

import android.util.Log

import org.greenrobot.eventbus.EventBus

object AnalyticBus {
    private const val TAG = "AnalyticBus"
    private val analytics: EventBus = EventBus.builder().build()

    @JvmStatic
    fun post(event: AnalyticEvent) {
        Log.i(TAG, "post ${event.category}_${event.action}")
        analytics.post(event)
    }

    @JvmStatic
    fun register(subscriber: Any) {
        analytics.register(subscriber)
    }

}
