/*
 * Feeds event-bus decline results into the calling producer until its channel closes.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<ApiResult>.declinePersonalOrderFlow() {
    val listener = DeclinePersonalOrderListener(this)
    EBusUtil.register(listener)
    // Suspends here, and unregistering on close stops any further sends.
    awaitClose { EBusUtil.unregister(listener) }
}
