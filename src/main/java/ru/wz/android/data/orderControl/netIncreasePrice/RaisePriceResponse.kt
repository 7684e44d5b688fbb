/*
 * Response to the price-raise POST, carrying an optional ErrorInfo whose three figures each
 * default to null.
 */
package ru.wz.android.data.orderControl.netIncreasePrice

import ru.wz.android.home.net.GeneralNetworkEvent

class RaisePriceResponse
	: GeneralNetworkEvent() {
	var errorInfo: ErrorInfo? = null

	data class ErrorInfo(
		val maxOrderPrice: Float? = null,
		val minPriceRaise: Float? = null,
		val lackMoney: Float? = null
	)
}
