/*
 * Keeps an OrderEventListener registered while the producer runs. awaitClose suspends until the
 * channel closes, then unregisters it.
 */
package ru.wz.android.data.orders

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<ApiResult>.listenOrderEvents() {
    val listener = OrderEventListener(this)
    EBusUtil.register(listener)
    awaitClose {
        EBusUtil.unregister(listener)
    }
}
