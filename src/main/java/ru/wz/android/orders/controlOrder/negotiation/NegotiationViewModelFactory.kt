/*
 * Hands the view model provider a negotiation view model that carries the order id, the control
 * action and the optional negotiation data given to this factory.
 */
package ru.wz.android.orders.controlOrder.negotiation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData

@Suppress("UNCHECKED_CAST")
class NegotiationViewModelFactory(
    private val orderId: Int,
    private val action: OrderControlAction,
    private val negotiationData: NegotiationData?
    ) : ViewModelProvider.Factory {
    /**
     * Builds a new model on each call and ignores modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NegotiationViewModel(orderId, action, negotiationData) as T
    }
}
