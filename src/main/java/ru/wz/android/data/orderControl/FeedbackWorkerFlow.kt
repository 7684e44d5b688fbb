/*
 * Routes feedback-worker post results from the event bus into this producer until the channel
 * closes.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.data.orderControl.netFeedback.FeedbackWorkerPostResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<FeedbackWorkerPostResult>.feedbackWorkerFlow() {
    val listener = FeedbackWorkerListener(this)
    EBusUtil.register(listener)
    // Runs when the channel closes.
    awaitClose { EBusUtil.unregister(listener) }
}
