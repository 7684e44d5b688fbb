/*
 * Reports the outcome of a raise-duration request for events of type RaiseDurationResponse. handle
 * replaces the base flow. On a network problem it offers retry and marks the data recoverable;
 * otherwise it offers a go-to action. Both cases use the same message.
 */
package ru.wz.android.shared.requestcontrol.handlers

import ru.wz.android.R
import ru.wz.android.data.orderControl.netIncreaseDuration.RaiseDurationResponse
import ru.wz.android.mvp.NetworkEvent

class RaiseDurationRequestHandler: OrderControlRequestHandler() {

    override fun apply(event: NetworkEvent): Boolean {
        return event is RaiseDurationResponse
    }

    override fun handle(event: NetworkEvent): RequestHandleData {
        val isNetworkProblem = isNetworkProblem(event)
        return if (isNetworkProblem) {
            RequestHandleData(event, R.string.request_increase_duration,
                R.string.request_action_retry)
                    .apply { isRecoverable = true }
        } else {
            RequestHandleData(event, R.string.request_increase_duration,
                R.string.request_action_goto)
        }
    }
}
