package ru.wz.android.utils.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/** Combine with optional arguments. A flow that is null is replaced by a flow of a single null
 *
 * @param[flow1] usually nullable flow
 * @param[flow2] usually nullable flow
 * @param[transform] operation to combine 2 values
 */
fun <T1, T2, R> combineOptional(
    flow1: Flow<T1?>?,
    flow2: Flow<T2?>?,
    transform: suspend (T1?, T2?) -> R,
): Flow<R> {
    // combine waits for one value from every flow; nullFlow emits once and completes, so with
    // flow2 null each value of flow1 pairs with null.
    return combine(
        flow1 ?: nullFlow(),
        flow2 ?: nullFlow(),
        transform,
    )
}

/** Combine with optional arguments. A flow that is null is replaced by a flow of a single null
 *
 * @param[flow1] usually nullable flow
 * @param[flow2] usually nullable flow
 */
fun <T1, T2, T3, R> combineOptional(
    flow1: Flow<T1?>?,
    flow2: Flow<T2?>?,
    flow3: Flow<T3?>?,
    transform: suspend (T1?, T2?, T3?) -> R,
): Flow<R> {
    // Same rule: a null flow contributes null to every transform call.
    return combine(
        flow1 ?: nullFlow(),
        flow2 ?: nullFlow(),
        flow3 ?: nullFlow(),
        transform,
    )
}

/** Combine with optional arguments. A flow that is null is replaced by a flow of a single null
 *
 * @param[flow1] usually nullable flow
 * @param[flow2] usually nullable flow
 */
fun <T1, T2, T3, T4, R> combineOptional(
    flow1: Flow<T1?>?,
    flow2: Flow<T2?>?,
    flow3: Flow<T3?>?,
    flow4: Flow<T4?>?,
    transform: suspend (T1?, T2?, T3?, T4?) -> R,
): Flow<R> {
    // If all four are null, transform runs once with four nulls.
    return combine(
        flow1 ?: nullFlow(),
        flow2 ?: nullFlow(),
        flow3 ?: nullFlow(),
        flow4 ?: nullFlow(),
        transform,
    )
}

/** Returns a flow that emits a single null */
@Suppress("UNCHECKED_CAST")
private fun <T> nullFlow() = flow { emit(null as T) }
