/*
 * Maps a NegotiationBackToWorkResponse to one status message and navigates to its order. Only the
 * action changes between outcomes.
 */
package ru.wz.android.shared.requestcontrol.handlers

import ru.wz.android.R
import ru.wz.android.data.orderControl.netNegotiation.NegotiationBackToWorkResponse
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator

class NegotiationBackToWorkRequestHandler : OrderControlRequestHandler() {

    override fun apply(event: NetworkEvent): Boolean {
        return event is NegotiationBackToWorkResponse
    }

    override fun handle(event: NetworkEvent): RequestHandleData {

        // No result code is inspected. A network problem gives retry and is flagged recoverable;
        // anything else gives go-to.
        return if (isNetworkProblem(event)) {
            RequestHandleData(event, R.string.request_negotiation_return_to_work_status, R.string.request_action_retry)
                .apply { setRecoverable(true)}
        } else {
            RequestHandleData(event, R.string.request_negotiation_return_to_work_status, R.string.request_action_goto)

        }
    }

    override fun navigate(data: RequestHandleData, navigator: IRequestControlNavigator) {
        navigator.goToOrder((data.event as NegotiationBackToWorkResponse).orderId)
    }
}
