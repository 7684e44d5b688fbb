package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

// Forwards completion responses from the event bus into the flow until it is closed
suspend fun ProducerScope<ApiResult>.awaitCompletionResponseClose() {
    val completionResponseListener = CompletionResponseListener(this)
    // Registered before suspending so that responses arriving while awaiting close reach the flow.
    EBusUtil.register(completionResponseListener)
    // The listener stays on the bus until the flow closes; this unregister then runs once.
    awaitClose(CompletionResponseUnregister(completionResponseListener))
}
