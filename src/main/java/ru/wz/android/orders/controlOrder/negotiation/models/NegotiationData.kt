/*
 * A mutable, Serializable record of an offer, a freelancer amount and optional feedback.
 */
package ru.wz.android.orders.controlOrder.negotiation.models

import java.io.Serializable

data class NegotiationData(
    var offer: String,
    var toFreelancer: Float,
    var feedback: String? = null,
) : Serializable
