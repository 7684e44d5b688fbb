/*
 * The completion screen is either Loading, or a State that carries the order, the draft comment
 * and flags for the send-to-check controls and send readiness.
 */
package ru.wz.android.orders.controlOrder.completion

import ru.wz.android.models.OrderPublic

sealed interface CompletionViewState {
    object Loading : CompletionViewState
    data class State(
        val showSendToCheckControls: Boolean = false,
        val readyToSend: Boolean = false,
        val order: OrderPublic? = null,
        val comment: String? = null
    ) : CompletionViewState
}
