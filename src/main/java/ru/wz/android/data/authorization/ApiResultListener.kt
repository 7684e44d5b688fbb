/*
 * Turns email-change responses from the event bus into coroutine channel values. Each
 * EmailChangeResponse is parsed into an EmailChangeResult and sent to the producer scope of a
 * callbackFlow. All other events are ignored.
 */
package ru.wz.android.data.authorization

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.authorization.models.EmailChangeResult
import ru.wz.android.data.authorization.netEmailChange.EmailChangeResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

class ApiResultListener(private val scope: ProducerScope<EmailChangeResult>) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is EmailChangeResponse) {
            // send is a suspend function and the subscriber is not, so the send runs in a
            // coroutine launched on NetworkCoroutineScope.
            NetworkCoroutineScope.launch {
                scope.send(EmailChangeResult.parse(response))
            }
        }
    }
}
