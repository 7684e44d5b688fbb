/*
 * Maps a RaisePriceResponse to a message id and action id. The network check comes first, then the
 * price-raise result codes. apply must accept the event before handle casts it.
 */
package ru.wz.android.shared.requestcontrol.handlers

import ru.wz.android.R
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.orders.order.pages.orderAbout.net.RaisePriceResponse

class RaisePriceRequestHandler : OrderControlRequestHandler() {

    override fun apply(event: NetworkEvent): Boolean {
        return event is RaisePriceResponse
    }

    override fun handle(event: NetworkEvent): RequestHandleData {

        val response = event as RaisePriceResponse

        // A network failure shows the base increase-price text with retry and is flagged
        // recoverable.
        return if (isNetworkProblem(event)) {
            RequestHandleData(event, R.string.request_increase_price, R.string.request_action_retry).apply {
                setRecoverable(true)
            }
        } else {

            // The three listed error codes all offer retry, and the no-money case reuses the tips
            // message text. Any other code gets the base text with the go-to action.
            when (response.result) {
                WZResultCode.NotEnoughMoneyForOrderRaisePrice -> {
                    RequestHandleData(event, R.string.request_accept_tips_no_money, R.string.request_action_retry)
                }
                WZResultCode.PriceIsTooSmallForOrderRaisePrice -> {
                    RequestHandleData(event, R.string.request_increase_price_too_low, R.string.request_action_retry)
                }
                WZResultCode.OrderPriceTooBig -> {
                    RequestHandleData(event, R.string.request_increase_price_too_high, R.string.request_action_retry)
                }
                else -> {
                    RequestHandleData(event, R.string.request_increase_price, R.string.request_action_goto)
                }
            }
        }
    }
}
