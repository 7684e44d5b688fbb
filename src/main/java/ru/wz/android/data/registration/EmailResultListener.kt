/*
 * Turns each email registration response seen on the event bus into a RegistrationEmailResult and
 * sends it into the callbackFlow producer it wraps.
 */
package ru.wz.android.data.registration

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.registration.net.RegistrationEmailResponse
import ru.wz.android.data.registration.result.RegistrationEmailResult
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

class EmailResultListener(
        private val scope: ProducerScope<RegistrationEmailResult>
) {

    @Subscribe
    fun receivedResponse(networkEvent: GeneralNetworkEvent) {
        // Every GeneralNetworkEvent reaches this subscriber, so other response types are dropped
        // here.
        if (networkEvent !is RegistrationEmailResponse) return

        NetworkCoroutineScope.launch {
            // send suspends, so it runs in a launched coroutine instead of the bus callback.
            scope.send(RegistrationEmailResult.parse(networkEvent))
        }
    }
}
