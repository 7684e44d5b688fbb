/*
 * Wraps the shared Firebase Remote Config instance. initialize sets a one-hour minimum fetch
 * interval, then fetches and activates values asynchronously and logs the outcome. getLong reads
 * whichever values are active at call time.
 */
package ru.wz.android.data.remoteConfig

import android.util.Log

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import javax.inject.Singleton

import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Singleton
class FirebaseRemoteConfigProvider {
    private val TAG = this::class.java.simpleName

    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun getLong(key: String): Long = firebaseRemoteConfig.getLong(key)

    fun initialize() {
        val configSettings = remoteConfigSettings {
            // One hour becomes 3600 seconds; fetches made within that window are served from
            // cached values.
            minimumFetchIntervalInSeconds = 1.toDuration(DurationUnit.HOURS).inWholeSeconds
        }
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The result is true only when newly fetched values were activated.
                val updated = task.result
                Log.v(TAG, "Config params updated: $updated")
            } else {
                Log.e(TAG, "Config params update failed: ${task.exception}")
            }
        }
    }
}
