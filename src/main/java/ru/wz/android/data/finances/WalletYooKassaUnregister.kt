/*
 * Callable that removes the given WalletYooKassaListener from the event bus.
 */
package ru.wz.android.data.finances

import ru.wz.android.utils.EBusUtil

class WalletYooKassaUnregister(
    private val listener: WalletYooKassaListener
) : () -> Unit {
    override fun invoke() {
        EBusUtil.unregister(listener)
    }
}
