/*
 * Resumes one suspended registerEmail call with the RegistrationEmailResponse that answers its own
 * request, then stops listening.
 */
package ru.wz.android.data.registration

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.registration.net.RegistrationEmailResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

class RegistrationEmailAwaitListener(
        private val request: GeneralRequest,
        private val continuation: Continuation<GeneralNetworkEvent>
) {

    /**
     * Called for every GeneralNetworkEvent while registered; the !== check means only the very
     * request object passed in matches, not an equal copy.
     */
    @Subscribe
    fun receivedResponse(networkEvent: GeneralNetworkEvent) {
        // Only the response to this listener's own request resumes the caller
        if (networkEvent !is RegistrationEmailResponse || networkEvent.request !== request) return

        // Unregistering before resume stops a later matching event from resuming the same
        // continuation twice, which would throw IllegalStateException.
        EBusUtil.unregister(this)
        continuation.resume(networkEvent)
    }
}
