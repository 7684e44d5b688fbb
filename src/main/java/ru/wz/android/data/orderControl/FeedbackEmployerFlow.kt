/*
 * Keeps a listener built on this producer registered on the event bus while the channel stays
 * open.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.data.orderControl.netFeedback.FeedbackEmployerPostResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<FeedbackEmployerPostResult>.feedbackEmployerFlow() {
    val listener = FeedbackEmployerListener(this)
    EBusUtil.register(listener)
    // Runs on close or cancellation.
    awaitClose { EBusUtil.unregister(listener) }
}
