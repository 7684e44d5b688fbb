/*
 * Feeds the event-bus listener `ApiResultListener` into this producer channel: it is registered on
 * the bus here and unregistered once the channel closes.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<ApiResult>.apiResultEvents() {
    val listener = ApiResultListener(this)
    EBusUtil.register(listener)
    awaitClose { EBusUtil.unregister(listener) }
}
