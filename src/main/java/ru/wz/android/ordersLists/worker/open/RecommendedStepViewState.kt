/*
 * States for the recommended-step view: None when no step should be shown, or a Step holding the
 * step.
 */
package ru.wz.android.ordersLists.worker.open

import ru.wz.android.models.WorkerRecommendedStepEnum

interface RecommendedStepViewState {

    object None
        : RecommendedStepViewState

    data class Step(
            val recommendedStep: WorkerRecommendedStepEnum
    ) : RecommendedStepViewState
}
