/*
 * Describes the approve screen as either Loading or a filled State. State carries the worker name,
 * the unpublished price, tip options, send-button enablement and the approve data.
 */
package ru.wz.android.orders.controlOrder.approve

import ru.wz.android.orders.controlOrder.approve.models.ApproveData

sealed interface ApproveViewState {

    object Loading : ApproveViewState

    data class State(
        val workerName: String?,
        val notPublishPrice: Float?,
        val showTips: Boolean,
        val recommendedTips: List<Int>,
        val defaultTipPosition: Int?,
        val sendButtonEnabled: Boolean,
        val approveData: ApproveData
    ) : ApproveViewState
}
