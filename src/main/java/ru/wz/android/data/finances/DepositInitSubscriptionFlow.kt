/*
 * Works like the lacking-sum flow, but delivers deposit subscription init responses as ApiResult
 * values.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

class DepositInitSubscriptionFlow {

    suspend fun ProducerScope<ApiResult>.collectResponses() {
        val listener = DepositInitSubscriptionListener(this)
        EBusUtil.register(listener)
        // Unregistering when awaitClose resumes keeps the listener from outliving the channel.
        awaitClose { EBusUtil.unregister(listener) }
    }
}
