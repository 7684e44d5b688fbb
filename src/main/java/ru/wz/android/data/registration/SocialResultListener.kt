/*
 * Turns each social registration response seen on the event bus into a RegistrationSocialResult
 * and sends it into the callbackFlow producer it wraps.
 */
package ru.wz.android.data.registration

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.registration.net.RegistrationSocialResponse
import ru.wz.android.data.registration.result.RegistrationSocialResult
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

class SocialResultListener(
        private val scope: ProducerScope<RegistrationSocialResult>
) {

    @Subscribe
    fun receivedResponse(networkEvent: GeneralNetworkEvent) {
        // Every GeneralNetworkEvent reaches this subscriber, so other response types are dropped
        // here.
        if (networkEvent !is RegistrationSocialResponse) return

        NetworkCoroutineScope.launch {
            // send suspends, so it runs in a launched coroutine instead of the bus callback.
            scope.send(RegistrationSocialResult.parse(networkEvent))
        }
    }
}
