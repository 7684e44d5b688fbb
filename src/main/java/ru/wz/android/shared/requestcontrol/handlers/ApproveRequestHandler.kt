/*
 * Maps an ApproveResponse to a message id and action id, with hint parameters for PIN and premium
 * errors. apply guards the unchecked casts in handle and navigate. navigate rebuilds the approve
 * screen from the request stored on the response.
 */
package ru.wz.android.shared.requestcontrol.handlers

import ru.wz.android.R
import ru.wz.android.data.orderControl.net.ApproveRequest
import ru.wz.android.data.orderControl.net.ApproveResponse
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator

class ApproveRequestHandler : OrderControlRequestHandler() {

    override fun apply(event: NetworkEvent): Boolean {
        return event is ApproveResponse
    }

    override fun handle(event: NetworkEvent): RequestHandleData {

        fun handleApprove(response: ApproveResponse): RequestHandleData {

            return when (response.result) {
                WZResultCode.IncorrectPinCode -> {

                    // A missing errorInfo or remainAttempts counts as 0, which selects the
                    // limit-exceeded message with no action.
                    val remainAttempts = response.errorInfo?.remainAttempts ?: 0

                    if (remainAttempts == 0) {
                        RequestHandleData(event, R.string.request_pin_limit_exceeded, 0)
                    } else {
                        // A plurals resource is used here, so the remaining count drives the
                        // wording. For example, 2 attempts left means setHintParams(2) fills and
                        // selects the form for 2.
                        RequestHandleData(event, R.plurals.request_bad_pin_status, R.string.request_action_retry).apply {
                            setHintParams(remainAttempts)
                        }
                    }
                }
                WZResultCode.NotEnoughMoneyForPremium -> {
                    RequestHandleData(event, R.string.request_accept_tips_no_money, R.string.request_action_retry)
                }
                WZResultCode.PremiumSumIsTooBig -> {
                    RequestHandleData(event, R.string.request_accept_tips_too_big, R.string.request_action_retry).apply {
                        // The allowed maximum goes into the message. It falls back to 0 when
                        // errorInfo or maxPremiumSum is absent.
                        setHintParams((response.errorInfo?.maxPremiumSum ?: 0))
                    }
                }
                else -> {
                    RequestHandleData(event, R.string.request_approve_status, R.string.request_action_goto)
                }
            }
        }

        val response = event as ApproveResponse

        return if (isNetworkProblem(event)) {
            RequestHandleData(event, R.string.request_approve_status, R.string.request_action_retry).apply {
                setRecoverable(true)
            }
        } else {
            handleApprove(response)
        }
    }

    override fun navigate(data: RequestHandleData, navigator: IRequestControlNavigator) {
        // The response's request must be an ApproveRequest. Its orderId and approveData reopen the
        // approve screen with the data the user already entered.
        val request = (data.event as ApproveResponse).request as ApproveRequest
        navigator.goToApprove(request.orderId, request.approveData)
    }
}
