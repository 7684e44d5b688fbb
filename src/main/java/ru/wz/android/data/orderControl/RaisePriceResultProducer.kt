package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import ru.wz.android.data.orderControl.netIncreasePrice.RaisePriceResult
import ru.wz.android.utils.EBusUtil

// Keeps the listener on the event bus until the flow's channel is closed.
suspend fun ProducerScope<RaisePriceResult>.raisePriceResultProducer() {
    val listener = RaisePriceListener(this)
    EBusUtil.register(listener)
    // Suspends until the collector cancels or the channel closes; unregistering then stops further
    // sends into it.
    awaitClose { EBusUtil.unregister(listener) }
}
