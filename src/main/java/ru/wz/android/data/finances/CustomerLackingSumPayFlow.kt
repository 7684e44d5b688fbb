/*
 * Feeds lacking-sum pay results into a producer channel through a listener that stays registered
 * for as long as the channel is open.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.data.finances.models.LackingSumPayResult
import ru.wz.android.utils.EBusUtil

class CustomerLackingSumPayFlow {

    suspend fun ProducerScope<LackingSumPayResult>.collectResponses() {
        val listener = CustomerLackingSumPayListener(this)
        EBusUtil.register(listener)
        // Suspends until the channel closes or the producer is cancelled, then unregisters the
        // listener so it stops receiving events.
        awaitClose { EBusUtil.unregister(listener) }
    }
}
