/*
 * Turns an AcceptOrderResponse into a RequestHandleData carrying a message string id and an action
 * string id. The handler's methods must be used in order. apply checks the event type first.
 * handle then picks the message, either from the network-problem check or from the server result
 * code. navigate later opens the accept-new screen for the response's order. Both handle and
 * navigate cast the event without checking it, so they rely on apply having returned true for that
 * same event.
 */
package ru.wz.android.shared.requestcontrol.handlers

import ru.wz.android.R
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.orders.ordernew.accept.net.AcceptOrderResponse
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator

class AcceptOrderRequestHandler : OrderControlRequestHandler() {

    /**
     * Type guard for the other two methods: passing them an event this rejects makes their casts
     * throw ClassCastException.
     */
    override fun apply(event: NetworkEvent): Boolean {
        return event is AcceptOrderResponse
    }

    override fun handle(event: NetworkEvent): RequestHandleData {

        // Local function so every result wraps the outer event. Each listed result code maps to
        // its own message. Only NeedInitialMessageOrFile also offers the retry action; every other
        // branch passes 0 as the action id.
        fun handleAcceptNew(response: AcceptOrderResponse): RequestHandleData {

            return when (response.result) {
                WZResultCode.WrongOrderStatus ->  {
                    RequestHandleData(event, R.string.request_accept_new_not_open, 0)
                }
                WZResultCode.OrderPriceTooSmall -> {
                    RequestHandleData(event, R.string.request_accept_new_price_too_small, 0)
                }
                WZResultCode.OrderPriceTooBig -> {
                    RequestHandleData(event, R.string.request_accept_new_price_too_big, 0)
                }
                WZResultCode.NeedInitialMessageOrFile -> {
                    RequestHandleData(event, R.string.request_accept_new_file_or_message, R.string.request_action_retry)
                }
                WZResultCode.CandidateAlreadyDeclinedOrder -> {
                    RequestHandleData(event, R.string.request_accept_new_decline_already, 0)
                }
                WZResultCode.CandidateAlreadyAcceptedOrder -> {
                    RequestHandleData(event, R.string.request_accept_new_accept_already, 0)
                }
                WZResultCode.CandidateNoResponsibilityAgreement -> {
                    RequestHandleData(event, R.string.request_accept_new_no_responsibility_agreement, 0)
                }
                WZResultCode.CandidateNoEnglishTests -> {
                    RequestHandleData(event, R.string.request_accept_new_no_english, 0)
                }
                WZResultCode.CandidateCantSeeNewOrders -> {
                    RequestHandleData(event, R.string.request_accept_new_cannot_see, 0)
                }
                WZResultCode.CandidateOfferPriceMissing -> {
                    RequestHandleData(event, R.string.request_accept_new_price_offer_missing, 0)
                }
                WZResultCode.CandidateOfferPriceUnacceptable -> {
                    RequestHandleData(event, R.string.request_accept_new_price_offer_unacceptable, 0)
                }
                else -> {
                    // Any result code not listed above, whatever it is, gets the generic accept
                    // status text and action id 0.
                    RequestHandleData(event, R.string.request_accept_new_status, 0)
                }
            }
        }

        val response = event as AcceptOrderResponse

        // The network check runs before the result-code mapping, so a transport failure never
        // reaches it. That case shows the generic status with retry and is flagged recoverable.
        return if (isNetworkProblem(event)) {
            RequestHandleData(event, R.string.request_accept_new_status, R.string.request_action_retry).apply {
                setRecoverable(true)
            }
        } else {
            handleAcceptNew(response)
        }
    }

    override fun navigate(data: RequestHandleData, navigator: IRequestControlNavigator) {
        // The order id is read from the response itself, not from its request.
        navigator.goToAcceptNew((data.event as AcceptOrderResponse).orderId)
    }
}
