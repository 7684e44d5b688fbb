/*
 * Request returning a negotiating order to work, with orderId carried in the action path.
 */
package ru.wz.android.data.orderControl.netNegotiation

import ru.wz.android.orders.controlOrder.AbsControlOrderRequest

/**
 * The values list pairs the {orderId} placeholder with the id's text, so 42 becomes "42";
 * imEmployer is required here.
 */
class NegotiationBackToWorkRequest(
	override val orderId: Int,
	imEmployer: Boolean
)
	: AbsControlOrderRequest(
	action = if (imEmployer) "v1/customer/negotiating/back-to-work/{orderId}"
	else "v1/freelancer/negotiating/back-to-work/{orderId}",
	values = mutableListOf("{orderId}" to orderId.toString()),
	responseClass = NegotiationBackToWorkResponse::class.java
)
