/*
 * Creates NegotiationVM with its order id, action and optional data, which the default ViewModel
 * factory cannot supply.
 */
package ru.wz.android.orders.controlOrder.negotiation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData

class NegotiationVMFactory(
    private val orderId: Int,
    private val action: OrderControlAction,
    private val negotiationData: NegotiationData?
) : ViewModelProvider.Factory {

    /**
     * Always returns a NegotiationVM, whatever modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T =
        NegotiationVM(orderId, action, negotiationData) as T
}
