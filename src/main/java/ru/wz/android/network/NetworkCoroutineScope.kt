/*
 * Process-wide coroutine scope on the IO dispatcher. Its SupervisorJob keeps one failed child from
 * cancelling the others.
 */
package ru.wz.android.network

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object NetworkCoroutineScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()
}
