/*
 * Each collector gets its own event-bus listener, registered when collection starts and
 * unregistered when it ends, so pin-at-top results arrive only while collecting.
 */
package ru.wz.android.data.orders

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.wz.android.data.orders.net.OrderPinAtTopResult
import ru.wz.android.utils.EBusUtil

fun pinAtTopResultFlow(): Flow<OrderPinAtTopResult> {
    return callbackFlow {
        val listener = PinAtTopResponseListener(this)
        EBusUtil.register(listener)
        awaitClose { EBusUtil.unregister(listener) }
    }
}
