/*
 * Delivers raise-price results from the event bus into this producer, keeping a RaisePriceListener
 * registered until the channel closes.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.data.orderControl.netIncreasePrice.RaisePriceResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<RaisePriceResult>.raisePriceFlow() {
    val listener = RaisePriceListener(this)
    EBusUtil.register(listener)
    awaitClose { EBusUtil.unregister(listener) }
}
