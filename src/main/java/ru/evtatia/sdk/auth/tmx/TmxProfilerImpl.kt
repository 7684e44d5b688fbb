/*
 * Configures the TrustDefender SDK once, at construction, and then sends one profile request per
 * session id. Each result arrives asynchronously in one shared notifier object, which only logs
 * the status.
 */
package ru.evtatia.sdk.auth.tmx

import android.content.Context
import android.util.Log

import com.threatmetrix.TrustDefender.Config
import com.threatmetrix.TrustDefender.EndNotifier
import com.threatmetrix.TrustDefender.Profile
import com.threatmetrix.TrustDefender.TrustDefender

import java.util.concurrent.TimeUnit

class TmxProfilerImpl(context: Context, trustDefender: TrustDefender) : TmxProfiler {

    init {
        // The application context is passed so the config never holds an activity; requests time
        // out after ten seconds.
        val config: Config = Config()
            .setContext(context.applicationContext)
            .setOrgId("<ORG_ID>")
            .setTimeout(10, TimeUnit.SECONDS)
            .setRegisterForLocationServices(false)
            .setFPServer("fp-server.example")
        trustDefender.init(config)
    }

    override fun profile(sessionId: String) {
        TrustDefender.getInstance().doProfileRequest(sessionId, ProfileEndNotifier)
    }

    object ProfileEndNotifier : EndNotifier {
        override fun complete(result: Profile.Result?) {
            // Logs the status text when present; otherwise it says whether the whole result or
            // only its status was null.
            val status: String = result?.status?.toString() ?:
                if (result == null) "Result is null" else "Result.status is null"
            Log.d(TMH_TAG, status)
        }
    }
}
