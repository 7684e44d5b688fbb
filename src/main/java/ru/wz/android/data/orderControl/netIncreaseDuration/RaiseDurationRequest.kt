/*
 * Describes the POST that asks the order service to add time to an order, answered by
 * RaiseDurationResponse.
 */
package ru.wz.android.data.orderControl.netIncreaseDuration

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class RaiseDurationRequest(
	val orderId: Int,
	val addTime: Long
): GeneralPostRequest(
	service = "api/order/",
	action = "v1/customer/raise-time",
	responseClass = RaiseDurationResponse::class.java
) {
	/**
	 * Rebuilt on every read; orderId 5 and addTime 600 give an object holding those two keys.
	 */
	override val json: String get() = JSONObject().run {
		put("orderId", orderId)
		put("addTime", addTime)
		toString()
	}
}
