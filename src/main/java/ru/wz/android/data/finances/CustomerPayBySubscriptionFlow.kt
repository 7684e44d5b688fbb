/*
 * Bridges event-bus responses into a producer channel: it registers a listener bound to this
 * scope, then suspends until the channel closes and unregisters the listener.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<ApiResult>.customerPayBySubscriptionFlow() {
    val listener = CustomerPayBySubscriptionListener(this)
    EBusUtil.register(listener)
    awaitClose(CustomerPayBySubscriptionUnregister(listener))
}
