// Stand-in for Firebase Remote Config (no project): fetches fail, reads give the defaults (0).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val activated = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> =
        Tasks.forException(IllegalStateException("No Firebase project to fetch from"))

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IllegalStateException("No Firebase project to fetch from"))

    /**
     * Always 0, as the map is never filled, while the library returns activated or in-app default
     * values.
     */
    fun getLong(key: String): Long = activated[key]?.toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
