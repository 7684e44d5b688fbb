/*
 * Streams lacking-sum payment results for deposit-init responses: it registers a listener on this
 * producer scope, suspends in awaitClose until the channel closes, then unregisters the listener.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.data.finances.models.LackingSumPayResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<LackingSumPayResult>.depositYooKassaInitLackingSumFlow() {
    val listener = DepositYooKassaInitLackingSumListener(this)
    EBusUtil.register(listener)
    awaitClose(DepositYooKassaInitLackingSumUnregister(listener))
}
