/*
 * Describes the POST that asks the order service to raise an order's price, answered by
 * RaisePriceResponse.
 */
package ru.wz.android.data.orderControl.netIncreasePrice

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class RaisePriceRequest(
	val orderId: Int,
	val increaseAmount: Int
)
	: GeneralPostRequest(
		service = "api/order/",
		action = "v1/customer/raise-price",
		responseClass = RaisePriceResponse::class.java
) {
	override val json: String get() {
		return JSONObject().run {
			put("orderId", orderId)
			// The amount goes out under the key sum, not increaseAmount, so renaming it changes
			// the wire format.
			put("sum", increaseAmount)
			this.toString()
		}
	}
}
