/*
 * Event-bus subscriber that completes a waiting continuation when the
 * WorkerSubscriptionGetResponse for its specific request arrives. The caller is expected to
 * register it.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netSubscription.WorkerSubscriptionGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

class FinancesRepositoryRequestWorkerSubscriptionInfoAwaitResponse (
    private val request: GeneralRequest,
    private val continuation: Continuation<Any>
) {
    @Subscribe()
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Unregistering before resume keeps a repeated event from resuming the continuation a
        // second time.
        if (response is WorkerSubscriptionGetResponse && response.request === request) {
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
