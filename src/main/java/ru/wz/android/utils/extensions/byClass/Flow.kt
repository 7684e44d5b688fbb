/*
 * Runs an action once on the first non-null value that a flow emits, in a coroutine launched in
 * the given scope.
 */
package ru.wz.android.utils.extensions.byClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun <T : Any> Flow<T?>.launchOnFirstNotNull(scope: CoroutineScope, action: (T) -> Unit) {
    scope.launch {
        // first() stops collecting after one value; it throws inside the coroutine if the flow
        // ends without a non-null value.
        action(this@launchOnFirstNotNull.filterNotNull().first())
    }
}
