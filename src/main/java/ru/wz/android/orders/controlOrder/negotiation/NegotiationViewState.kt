/*
 * Negotiation screen state is either the Loading marker or a State snapshot whose only required
 * part is NegotiationData. Control mode and description may be null, flags default to false and
 * price to 0.
 */
package ru.wz.android.orders.controlOrder.negotiation

import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData

interface NegotiationViewState {
    object Loading: NegotiationViewState

    data class State(
        val controlState: ControlState? = null,
        val readyToSend: Boolean = false,
        val imEmployer: Boolean = false,
        val description: Int? = null,
        val price: Float = 0f,
        val negotiationData: NegotiationData,
    ): NegotiationViewState

    enum class ControlState{
        CHECK,
        REQUEST,
        ACCEPT
    }
}
