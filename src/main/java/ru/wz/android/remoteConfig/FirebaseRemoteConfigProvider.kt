/*
 * Fetches Firebase Remote Config, activates the fetched values and copies the online check
 * interval into preferences. start() drives the whole path: get() lazily creates the shared config
 * instance and sets its minimum fetch interval, then fetch runs, then activate, then saveChanges.
 * The config field is set only by get(), and the later listeners dereference it with !!.
 */
package ru.wz.android.remoteConfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit
import ru.wz.android.app.consts.ConfigConsts
import ru.wz.android.data.PreferencesProvider

open class FirebaseRemoteConfigProvider(
    private val preferencesProvider: PreferencesProvider,
    private val isDebug: Boolean
) : IRemoteConfigProvider {

    companion object {
        private const val TAG = "FirebaseRemoteConfigProvider"
        private const val ONLINE_CHECK_INTERVAL = "online_check_interval"
    }

    private var config: FirebaseRemoteConfig? = null

    override fun start() {
        // Cache expiration for this fetch. Debug uses 0, so each start asks for fresh values.
        var seconds = ConfigConsts.REMOTE_CONFIG_FETCH_DELAY
        if (isDebug) {
            seconds = 0
        }
        get().fetch(seconds)
            .addOnCompleteListener(object : OnCompleteListener<Void?> {
                override fun onComplete(task: Task<Void?>) {
                    try {
                        // A Task reports complete after failure as well as after success, so
                        // activation also runs when the fetch failed.
                        if (task.isComplete) {
                            config!!.activate()
                                .addOnCompleteListener { saveChanges() }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun saveChanges() {
        try {
            // The remote value is read as seconds and stored as milliseconds, for example 30
            // becomes 30000. On any exception the preference is left unchanged.
            val onlineCheckInterval = config!!.getLong(ONLINE_CHECK_INTERVAL)
            preferencesProvider.setOnlineUpdatePeriod(TimeUnit.SECONDS.toMillis(onlineCheckInterval))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun get(): FirebaseRemoteConfig {
        if (config == null) {
            config = FirebaseRemoteConfig.getInstance()

            // These settings apply only when the instance is first created. Release builds use
            // 3600 seconds and debug builds use 60.
            var fetchSeconds: Long = 3600

            if (isDebug) {
                fetchSeconds = 60
            }

            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchSeconds)
                .build()

            config!!.setConfigSettingsAsync(settings)
        }

        return config!!
    }
}
