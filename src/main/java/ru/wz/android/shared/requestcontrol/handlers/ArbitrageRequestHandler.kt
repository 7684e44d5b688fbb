/*
 * Maps an ArbitrageResponse to a message id and action id, and navigates to the response's order.
 * apply must accept the event first, because handle and navigate cast it unchecked.
 */
package ru.wz.android.shared.requestcontrol.handlers

import ru.wz.android.R
import ru.wz.android.data.orderControl.net.ArbitrageResponse
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator

class ArbitrageRequestHandler : OrderControlRequestHandler() {

    override fun apply(event: NetworkEvent): Boolean {
        return event is ArbitrageResponse
    }

    override fun handle(event: NetworkEvent): RequestHandleData {

        // The network case gives retry and is flagged recoverable. Otherwise only
        // ArbitrageRejected has its own text, and every other code gets the generic status. Both
        // non-network outcomes offer the go-to action.
        return if (isNetworkProblem(event)) {
            RequestHandleData(event, R.string.request_arbitrage_status, R.string.request_action_retry).apply {
                setRecoverable(true)
            }
        } else {
            when ((event as ArbitrageResponse).result) {
                WZResultCode.ArbitrageRejected -> {
                    RequestHandleData(event, R.string.request_arbitrage_rejected, R.string.request_action_goto)
                }
                else -> {
                    RequestHandleData(event, R.string.request_arbitrage_status, R.string.request_action_goto)
                }
            }
        }
    }

    override fun navigate(data: RequestHandleData, navigator: IRequestControlNavigator) {
        navigator.goToOrder((data.event as ArbitrageResponse).orderId)
    }
}
