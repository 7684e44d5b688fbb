/*
 * Resumes a suspended caller with the WorkerSubscriptionOptionsResponse whose request is the same
 * object it was built with. It unregisters from the event bus on that first match.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netSubscription.WorkerSubscriptionOptionsResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

class FinancesRepositoryRequestWorkerSubscriptionOptionsAwaitResponse (
    private val request: GeneralRequest,
    private val continuation: Continuation<Any>
) {
    @Subscribe()
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Matching is by object identity, so a request with equal contents sent elsewhere does not
        // trigger this listener.
        if (response is WorkerSubscriptionOptionsResponse && response.request === request) {
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
