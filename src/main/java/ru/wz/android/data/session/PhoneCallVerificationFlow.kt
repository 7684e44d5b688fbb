/*
 * Streams phone-call verification parameter results into this producer channel through a listener
 * registered on the event bus.
 */
package ru.wz.android.data.session

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.data.session.netPhoneConfirm.PhoneCallVerificationParamsResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<PhoneCallVerificationParamsResult>.phoneCallVerificationFlow() {
    val listener = PhoneCallVerificationListener(this)
    EBusUtil.register(listener)
    // Suspends until the channel closes or collection is cancelled, then unregisters the listener.
    awaitClose {
        EBusUtil.unregister(listener)
    }
}
