/*
 * Request that accepts a negotiation on an order, sent as orderId plus a pin only when pinCode is
 * non-null.
 */
package ru.wz.android.data.orderControl.netNegotiation

import org.json.JSONObject

import ru.wz.android.orders.controlOrder.AbsControlOrderRequest

/**
 * Only imEmployer true picks the customer endpoint; null or false picks the freelancer one.
 */
class NegotiationAcceptRequest @JvmOverloads constructor(
	override val orderId: Int,
	val pinCode: String?,
	imEmployer: Boolean? = false
): AbsControlOrderRequest(
	action = if (imEmployer == true) "v1/customer/negotiating/accept"
	else "v1/freelancer/negotiating/accept",
	responseClass = NegotiationAcceptResponse::class.java
) {
	override val json: String get() {
		return JSONObject().run {
			put("orderId", orderId)
			pinCode?.let { put("pin", it) }
			this.toString()
		}
	}
}
