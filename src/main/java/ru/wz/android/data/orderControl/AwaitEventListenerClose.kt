package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

// Keeps an event bus listener registered until the flow is closed, then unregisters it
suspend fun ProducerScope<ApiResult>.awaitEventListenerClose() {
    val responseEventListener = ApiResultListener(this)
    EBusUtil.register(responseEventListener)
    // awaitClose suspends until the flow is closed or cancelled, and only then unregisters the
    // listener.
    awaitClose(ApiResultUnregister(responseEventListener))
}
