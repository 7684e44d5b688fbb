/*
 * Turns a RaisePriceResponse into a closed result type: the single Success object or an Error
 * carrying code and details.
 */
package ru.wz.android.data.orderControl.netIncreasePrice

import ru.wz.android.network.models.IApiResult

sealed interface RaisePriceResult
	: IApiResult {

	companion object {
		fun parse(response: RaisePriceResponse): RaisePriceResult {
			// Only result 0 means success; result 3 yields Error(3, errorInfo).
			return if (response.result == 0) {
				Success
			} else {
				Error(response.result, response.errorInfo)
			}
		}
	}

	object Success:
		RaisePriceResult

	data class Error(
		val errorCode: Int,
		val errorInfo: RaisePriceResponse.ErrorInfo?
	):
		RaisePriceResult
}
