/*
 * Passed to awaitClose so the deposit-init listener leaves the event bus when the channel closes.
 */
package ru.wz.android.data.finances

import ru.wz.android.utils.EBusUtil

class DepositYooKassaInitLackingSumUnregister(
    private val listener: DepositYooKassaInitLackingSumListener
) : () -> Unit {

    override fun invoke() {
        EBusUtil.unregister(listener)
    }

}
