/*
 * Registers a listener bound to this producer scope, then suspends in awaitClose until the channel
 * closes and runs the unregister object.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.data.finances.models.LackingSumPayResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<LackingSumPayResult>.lackingSumPayFlow() {
    val listener = LackingSumPayFlowListener(this)
    EBusUtil.register(listener)
    awaitClose(LackingSumPayFlowUnregister(listener))
}
