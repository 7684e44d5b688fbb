/*
 * Response to the negotiation-offer request, adding nothing to AbsControlOrderResponse.
 */
package ru.wz.android.data.orderControl.netNegotiation

import ru.wz.android.orders.controlOrder.AbsControlOrderResponse

class NegotiationOfferResponse
	: AbsControlOrderResponse()
