/*
 * Maps a NegotiationOfferResponse to a message and action, treating a wrong PIN specially.
 * Navigation reads the original NegotiationOfferRequest attached to the response. That lets a
 * rejected PIN reopen the offer screen with the same negotiate data.
 */
package ru.wz.android.shared.requestcontrol.handlers

import ru.wz.android.R
import ru.wz.android.data.orderControl.netNegotiation.NegotiationOfferRequest
import ru.wz.android.data.orderControl.netNegotiation.NegotiationOfferResponse
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator

class NegotiationOfferRequestHandler : OrderControlRequestHandler() {

    override fun apply(event: NetworkEvent): Boolean {
        return event is NegotiationOfferResponse
    }

    override fun handle(event: NetworkEvent): RequestHandleData {

        fun handleNegotiationOffer(response: NegotiationOfferResponse): RequestHandleData {

            return when (response.result) {
                WZResultCode.IncorrectPinCode -> {

                    // A missing errorInfo or remainAttempts counts as 0 and yields the
                    // limit-exceeded message without an action.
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

        val response = event as NegotiationOfferResponse

        return if (isNetworkProblem(event)) {
            RequestHandleData(event, R.string.request_negotiation_status, R.string.request_action_retry).apply {
                setRecoverable(true)
            }
        } else {
            handleNegotiationOffer(response)
        }
    }

    override fun navigate(data: RequestHandleData, navigator: IRequestControlNavigator) {

        val response = data.event as NegotiationOfferResponse
        // The cast assumes this response's request is always a NegotiationOfferRequest. Any other
        // request type throws here.
        val request = response.request as NegotiationOfferRequest

        // Only the result code decides the screen. Even with zero attempts left, an
        // IncorrectPinCode reopens the REQUEST_NEGOTIATE screen with the previously entered
        // negotiateData.
        if (response.result == WZResultCode.IncorrectPinCode) {
            navigator.goToNegotiation(request.orderId, OrderControlAction.REQUEST_NEGOTIATE, request.negotiateData)
        } else {
            navigator.goToOrder(request.orderId)
        }
    }
}
