/*
 * A callable that unregisters the given listener from the event bus.
 */
package ru.wz.android.data.finances

import ru.wz.android.utils.EBusUtil

class LackingSumPayFlowUnregister(
    private val listener: LackingSumPayFlowListener
) : () -> Unit {
    override fun invoke() {
        EBusUtil.unregister(listener)
    }
}
