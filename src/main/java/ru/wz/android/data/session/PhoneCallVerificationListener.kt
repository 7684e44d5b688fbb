/*
 * Filters event-bus network events down to phone-call verification parameter responses, then
 * parses each one into a result and sends it to the producer channel.
 */
package ru.wz.android.data.session

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netPhoneConfirm.PhoneCallVerificationParamsResponse
import ru.wz.android.data.session.netPhoneConfirm.PhoneCallVerificationParamsResult
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

class PhoneCallVerificationListener(private val scope: ProducerScope<PhoneCallVerificationParamsResult>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Every response of this type is forwarded, whichever request produced it.
        if (response is PhoneCallVerificationParamsResponse) {
            // Runs in a separate coroutine because send suspends and the subscriber method cannot.
            NetworkCoroutineScope.launch {
                val result = PhoneCallVerificationParamsResult.parse(response)
                scope.send(result)
            }
        }
    }

}
