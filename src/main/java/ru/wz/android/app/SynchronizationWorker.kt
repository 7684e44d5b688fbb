/*
 * Keeps the SignalR hub connection alive by waking the app in the background. enqueue schedules
 * one unique periodic job. Each doWork run returns at once if the socket is already connected.
 * Otherwise it refreshes a missing or expired auth token, connects, waits for the CONNECTED state
 * and then lingers five seconds. The token refresh turns an event-bus response into a suspending
 * call.
 */
package ru.wz.android.app

import android.content.Context
import android.util.Log

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.microsoft.signalr.HubConnectionState

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.data.session.netProfile.UserGetRequest
import ru.wz.android.data.session.netProfile.UserGetResponse
import ru.wz.android.data.socket.SocketProvider
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil

class SynchronizationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val socketProvider: SocketProvider,
    private val authInfoProvider: AuthInfoProvider,
    private val networkProvider: NetworkProvider,
) : CoroutineWorker(context, params) {

    companion object {

        val TAG = "SynchronizationWorker"

        fun enqueue(context: Context) {
            Log.v(TAG, "Enqueuing…")

            val constraints = Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The job runs once per 15-minute period, inside a 5-minute flex window at the end of
            // that period, so between minutes 10 and 15.
            val workRequest = PeriodicWorkRequest.Builder(
                SynchronizationWorker::class.java, 15, TimeUnit.MINUTES, 5, TimeUnit.MINUTES,
            ).setConstraints(constraints).build()

            // KEEP leaves an already scheduled job with this name untouched, so repeated enqueue
            // calls do not reset its schedule.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest,
            )
        }
    }

    override suspend fun doWork(): Result {
        Log.v(TAG, "doWork() started")

        if (socketProvider.stateFlow.value == HubConnectionState.CONNECTED) {
            Log.v(TAG, "Socket already connected => exit")
            return Result.success()
        }

        updateTokenIfNeeded()

        connectToSocket()
        Log.v(TAG, "Socket connected")

        // Stay alive for a few seconds after connecting
        delay(5.seconds)

        return Result.success()
    }

    private suspend fun updateTokenIfNeeded() {
        val token = authInfoProvider.getAuthToken()
        // A missing token is treated like an expired one; expiresOn is compared against epoch
        // milliseconds.
        if (token == null || token.expiresOn < System.currentTimeMillis()) {
            val requestToken = UserGetRequest()
            // Suspends until a UserGetResponse for this exact request arrives on the event bus;
            // the response itself is then discarded.
            suspendCancellableCoroutine<UserGetResponse> { continuation ->
                val eventBus = object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // The identity check (===) ignores responses to any other UserGetRequest
                        // instance.
                        if (response is UserGetResponse && response.request === requestToken) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                }
                EBusUtil.register(eventBus)
                // Removes the subscriber if the worker is cancelled while waiting.
                continuation.invokeOnCancellation { EBusUtil.unregister(eventBus) }
                // Sent only after registering, so an early response cannot slip past the
                // subscriber.
                networkProvider.sendIfNotExecuted(requestToken)
            }
        }
    }

    private suspend fun connectToSocket() {
        socketProvider.connect()
        // Completes at once if the state is already CONNECTED; otherwise it suspends until the
        // connection reaches that state.
        socketProvider.stateFlow.filter { it == HubConnectionState.CONNECTED }.first()
    }
}
