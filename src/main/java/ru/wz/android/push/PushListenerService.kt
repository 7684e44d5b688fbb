/*
 * Receives Firebase Cloud Messaging callbacks and passes their results to PushRepository. Each
 * data message is parsed from JSON into PushData and sent to addMessage, and each new registration
 * token goes to updateToken. The repository comes from the Hilt singleton component through an
 * early entry point during construction, so WZApplication.appContext must already be set when the
 * service is created.
 */
package ru.wz.android.push

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import ru.wz.android.app.WZApplication
import ru.wz.android.data.push.PushRepository

class PushListenerService : FirebaseMessagingService() {

    private val TAG = javaClass.simpleName

    private lateinit var pushRepository: PushRepository

    init {
        // The lookup happens in the constructor, so pushRepository is assigned before any callback
        // can run.
        val hiltEntryPoint = EarlyEntryPoints.get(WZApplication.appContext, ExampleContentProviderEntryPoint::class.java)
        pushRepository = hiltEntryPoint.pushRepository()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Only the first value of the data map is parsed, and its key is ignored; an empty map
        // is skipped.
        val rawData = remoteMessage.data.values.firstOrNull() ?: return

        Log.i(TAG, rawData)

        // Malformed JSON makes fromJson throw, so nothing reaches the repository for that message.
        val pushData = Gson().fromJson(rawData, PushData::class.java)

        pushRepository.addMessage(pushData)
    }

    /**
     * Only the fact of a refresh is logged, not the token itself.
     */
    override fun onNewToken(refreshedToken: String) {
        Log.d(TAG, "Refreshed token")
        pushRepository.updateToken(refreshedToken)
    }

    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface ExampleContentProviderEntryPoint {
        fun pushRepository(): PushRepository
    }
}
