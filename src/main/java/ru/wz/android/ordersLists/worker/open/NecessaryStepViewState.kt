/*
 * Outcomes of the necessary-step check: an admin block with an optional date, a step with a
 * payload, waiting for an update, or nothing to show.
 */
package ru.wz.android.ordersLists.worker.open

import ru.wz.android.models.WorkerNecessaryStepsEnum

sealed interface NecessaryStepViewState {
    data class BlockedByAdmin(val blockDate: Long?): NecessaryStepViewState
    data class Step(val necessaryStep: WorkerNecessaryStepsEnum, val payload: Any?): NecessaryStepViewState
    object AwaitUpdate: NecessaryStepViewState
    object None: NecessaryStepViewState
}
