package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

/**
 * Keeps an EventBus listener registered that forwards parsed responses into this channel,
 * and unregisters it once the channel is closed.
 */
public inline suspend fun ProducerScope<ApiResult>.negotiationBackToWorkFlow() {
    val listener: ApiResultListener = ApiResultListener(this)
    EBusUtil.register(listener)
    // Suspends until the channel closes, then unregisters; without it the listener would stay
    // registered and the producer would finish at once.
    awaitClose(ApiResultUnregister(listener))
}
