/*
 * Maps a NegotiationAcceptResponse to a message and action, treating a wrong PIN specially. After
 * apply accepts the event, handle builds the message. navigate then sends the user back into
 * negotiation or to the order page. The choice depends only on the result code.
 */
package ru.wz.android.shared.requestcontrol.handlers

import ru.wz.android.R
import ru.wz.android.data.orderControl.netNegotiation.NegotiationAcceptResponse
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator

class NegotiationAcceptRequestHandler : OrderControlRequestHandler() {

    override fun apply(event: NetworkEvent): Boolean {
        return event is NegotiationAcceptResponse
    }

    override fun handle(event: NetworkEvent): RequestHandleData {

        fun handleNegotiationAccept(response: NegotiationAcceptResponse): RequestHandleData {

            return when (response.result) {
                WZResultCode.IncorrectPinCode -> {

                    // A null errorInfo or remainAttempts counts as 0, so it shows the
                    // limit-exceeded message with action id 0.
                    val remainAttempts = response.errorInfo?.remainAttempts ?: 0

                    if (remainAttempts == 0) {
                        RequestHandleData(event, R.string.request_pin_limit_exceeded, 0)
                    } else {
                        RequestHandleData(event, R.plurals.request_bad_pin_status, R.string.request_action_retry).apply {
                            setHintParams(remainAttempts)
                        }
                    }
                }
                else -> {
                    RequestHandleData(event, R.string.request_negotiation_status, R.string.request_action_goto)
                }
            }
        }

        val response = event as NegotiationAcceptResponse

        return if (isNetworkProblem(event)) {
            RequestHandleData(event, R.string.request_negotiation_status, R.string.request_action_retry).apply {
                setRecoverable(true)
            }
        } else {
            handleNegotiationAccept(response)
        }
    }

    override fun navigate(data: RequestHandleData, navigator: IRequestControlNavigator) {

        val response = data.event as NegotiationAcceptResponse

        // Only the result code is checked here, not remainAttempts. So an IncorrectPinCode with
        // zero attempts also reopens the negotiation screen. No negotiate data is passed, which is
        // why the third argument is null.
        if (response.result == WZResultCode.IncorrectPinCode) {
            navigator.goToNegotiation(response.orderId, OrderControlAction.ACCEPT_NEGOTIATE, null)
        } else {
            navigator.goToOrder(response.orderId)
        }
    }
}
