/*
 * A () -> Unit that takes its ArbitrageListener off the event bus.
 */
package ru.wz.android.data.orderControl

import ru.wz.android.utils.EBusUtil

class ArbitrageListenerUnregister(private val listener: ArbitrageListener) : () -> Unit {

    override fun invoke() {
        EBusUtil.unregister(listener)
    }
}
