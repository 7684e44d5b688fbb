package ru.wz.android.data.orderControl

import ru.wz.android.utils.EBusUtil

/**
 * Unregisters [listener] from the EventBus when invoked.
 */
public class ApiResultUnregister(
    private val listener: ApiResultListener
) : () -> Unit {
    /**
     * Passed to awaitClose, so this runs once the channel closes.
     */
    override operator fun invoke() {
        EBusUtil.unregister(listener)
    }
}
