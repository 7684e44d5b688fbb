/*
 * Maps any AbsControlOrderResponse, such as accept, offer or back-to-work responses, to Success
 * when result is 0, otherwise to Error with the code and errorInfo.
 */
package ru.wz.android.data.orderControl.netNegotiation

import ru.wz.android.network.models.IApiResult
import ru.wz.android.orders.controlOrder.AbsControlOrderResponse

sealed interface NegotiationResult
	: IApiResult {
	companion object {
		fun parse(response: AbsControlOrderResponse): NegotiationResult {
			return if (response.result == 0) {
				Success
			} else {
				Error(response.result, response.errorInfo)
			}
		}
	}

	object Success:
		NegotiationResult

	data class Error(
		val code: Int,
		val errorInfo: AbsControlOrderResponse.ErrorInfo?
	):
		NegotiationResult
}
