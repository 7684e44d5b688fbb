package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import ru.wz.android.data.orderControl.netApprove.ApproveResult
import ru.wz.android.utils.EBusUtil

// Keeps the listener on the event bus until the flow's channel is closed.
suspend fun ProducerScope<ApproveResult>.approveResultProducer() {
    val listener = ApproveResultListener(this)
    EBusUtil.register(listener)
    // Unregistering on close stops the bus holding the listener and its channel after collection
    // ends.
    awaitClose { EBusUtil.unregister(listener) }
}
