/*
 * Keeps an optional latest value in a shared flow that replays one item, so callers can read and
 * set it without suspending. Setting null clears the replay cache instead of emitting, so value
 * reads back null and new collectors wait for the next non-null value.
 */
package ru.wz.android.utils.flows

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

/** Allows to set value immediate */
@Deprecated("Try to use MutableUnfilteredStateFlow instead")
class MutableSharedFlowWrapper<T> {

    constructor()

    /**
     * Property initializers, flow included, run before this body, so initValue is replayed to the
     * first collector.
     */
    constructor(initValue: T) {
        value = initValue
    }

    var value: T?
        get() = when (flow.replayCache.isEmpty()) {
            true -> null
            else -> flow.replayCache[0]
        }
        set(value) {
            tryEmit(value)
        }

    fun tryEmit(value: T?) {
        when (value) {
            null -> flow.resetReplayCache()
            else -> flow.tryEmit(value)
        }
    }

    /**
     * Replay 1 with DROP_OLDEST means tryEmit does not fail and each value replaces the previous
     * one.
     */
    var flow = MutableSharedFlow<T>(1, 0, BufferOverflow.DROP_OLDEST)

    fun drop(pos: Int): Flow<T> = flow.drop(pos)

    suspend fun first() = flow.first()

    fun asLiveData(): LiveData<T> = flow.asLiveData()
}
