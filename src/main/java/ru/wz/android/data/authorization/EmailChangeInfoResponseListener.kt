/*
 * Resumes the coroutine waiting on an email-change info request when the event bus delivers that
 * request's EmailChangeResponse. Events for other request objects are ignored, and the listener
 * unregisters itself as soon as it handles its own response.
 */
package ru.wz.android.data.authorization

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.authorization.netEmailChange.EmailChangeResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

class EmailChangeInfoResponseListener(private val request: GeneralRequest, private val continuation: Continuation<GeneralNetworkEvent>) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Matching uses reference identity against the request that was sent, not equality.
        if (response is EmailChangeResponse && response.request === request) {
            // Unregistering before resume keeps a second delivery from resuming the same
            // continuation again.
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
