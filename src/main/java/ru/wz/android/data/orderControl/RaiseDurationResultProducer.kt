package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

// Keeps the listener on the event bus until the flow's channel is closed.
suspend fun ProducerScope<ApiResult>.raiseDurationResultProducer() {
    val listener = RaiseDurationListener(this)
    // Registered before suspending so that responses arriving while the flow is collected reach
    // the channel.
    EBusUtil.register(listener)
    awaitClose { EBusUtil.unregister(listener) }
}
