// Stand-in for the Remote Config settings.
package com.google.firebase.remoteconfig

/**
 * Carries only the fetch interval.
 */
class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200
            @JvmName("assignMinimumFetchIntervalInSeconds") set

        /**
         * Accepts negatives; Firebase throws.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder {
            minimumFetchIntervalInSeconds = seconds
            return this
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
