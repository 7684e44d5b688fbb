package ru.wz.android.utils.flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stores the latest value in a flow; unlike StateFlow, equal values are never filtered out.
 *
 * Only the latest value is kept, so it cannot guarantee posting all values to slow collectors.
 *
 * @param[initialValue] value to be emitted immediately
 */
class MutableUnfilteredStateFlow<T>(
    initialValue: T,
) : StateFlow<T>, MutableSharedFlow<T> by MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST) {

    /**
     * Fills the replay cache so value has an element to read.
     */
    init {
        tryEmit(initialValue)
    }

    /**
     * Reads the only replayed value; an emptied cache makes this throw.
     */
    override val value: T
        get() = replayCache[0]
}
