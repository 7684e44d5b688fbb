/*
 * Passed to awaitClose so the listener is unregistered once the channel closes.
 */
package ru.wz.android.data.finances

import ru.wz.android.utils.EBusUtil

class CustomerPayBySubscriptionUnregister(
    private val listener: CustomerPayBySubscriptionListener
) : () -> Unit {

    override fun invoke() {
        EBusUtil.unregister(listener)
    }

}
