/*
 * Function object that unregisters the given completion listener from the event bus when invoked.
 */
package ru.wz.android.data.orderControl

import ru.wz.android.utils.EBusUtil

class CompletionResponseUnregister(
    private val listener: CompletionResponseListener
) : () -> Unit {
    
    override fun invoke() {
        EBusUtil.unregister(listener)
    }
}
