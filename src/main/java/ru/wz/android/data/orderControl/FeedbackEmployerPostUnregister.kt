package ru.wz.android.data.orderControl

import ru.wz.android.utils.EBusUtil

/** Removes the feedback listener from the event bus when the flow is closed. */
class FeedbackEmployerPostUnregister(
    private val listener: FeedbackEmployerPostListener,
) : () -> Unit {
    /**
     * Until unregistered, the bus keeps calling the listener and holding a reference to it.
     */
    override fun invoke() {
        EBusUtil.unregister(listener)
    }
}
