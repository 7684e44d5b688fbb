package ru.wz.android.data.finances

import ru.wz.android.utils.EBusUtil

/**
 * Function object that unregisters the paired listener, usable with awaitClose.
 */
class FinancesRepositoryApiResultFlow10Unregister(
    private val listener: FinancesRepositoryApiResultFlow10Listener
) : () -> Unit {
    override fun invoke() {
        EBusUtil.unregister(listener)
    }
}
