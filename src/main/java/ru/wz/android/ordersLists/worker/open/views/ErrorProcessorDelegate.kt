/*
 * A callback contract through which error views report user actions for a given required step.
 */
package ru.wz.android.ordersLists.worker.open.views

import ru.wz.android.models.WorkerNecessaryStepsEnum

interface ErrorProcessorDelegate {
    fun onErrorAction(step: WorkerNecessaryStepsEnum)
    fun closeError(step: WorkerNecessaryStepsEnum)
    fun invalidateOptions()
}
