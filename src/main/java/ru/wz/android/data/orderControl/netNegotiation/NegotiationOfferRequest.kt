/*
 * Request sending a negotiation offer on an order to the v2 customer or freelancer endpoint, with
 * a body built from NegotiationData.
 */
package ru.wz.android.data.orderControl.netNegotiation

import org.json.JSONObject

import ru.wz.android.orders.controlOrder.AbsControlOrderRequest
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData

/**
 * Only imEmployer true selects the customer endpoint.
 */
class NegotiationOfferRequest @JvmOverloads constructor(
	override val orderId: Int,
	val negotiateData: NegotiationData,
	val pinCode: String?,
	imEmployer: Boolean? = false
)
	: AbsControlOrderRequest(
	action = if (imEmployer == true) "v2/customer/negotiating"
	else "v2/freelancer/negotiating",
	responseClass = NegotiationOfferResponse::class.java
) {
	override val json: String get() {
		return JSONObject().run {
			put("orderId", orderId)
			put("claimText", negotiateData.offer)
			put("toFreelancer", negotiateData.toFreelancer)
			// Feedback is omitted when null or empty.
			negotiateData.feedback?.let {
				if (it.isNotEmpty()) {
					put("feedback", it)
				}
			}
			// pin is sent only when pinCode is non-null.
			pinCode?.let { put("pin", it) }
			this.toString()
		}
	}
}
