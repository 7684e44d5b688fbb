/*
 * Passed to awaitClose so closing the channel unregisters the automatic deposit listener.
 */
package ru.wz.android.data.finances

import ru.wz.android.utils.EBusUtil

class DepositYooKassaAutoUnregister(
    private val listener: DepositYooKassaAutoListener
) : () -> Unit {

    override fun invoke() {
        EBusUtil.unregister(listener)
    }

}
