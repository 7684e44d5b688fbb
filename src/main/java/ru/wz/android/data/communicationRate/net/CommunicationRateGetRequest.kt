/*
 * Fetches a user's communication rating by GET, pairing the {userId} path token with userId as
 * text.
 */
package ru.wz.android.data.communicationRate.net

import ru.wz.android.home.net.GeneralGetRequest

class CommunicationRateGetRequest(
        val userId: Int,
        val orderId: Int? = null
) : GeneralGetRequest(
        "api/user/",
        "v1/communication-assessment/{userId}",
        mutableListOf(Pair("{userId}", userId.toString())),
        CommunicationRateResponse::class.java
) {
    /**
     * orderId is sent only when set; a null orderId gives an empty parameter list.
     */
    override fun getParams() = orderId?.let { mutableListOf(Pair("orderId", it.toString())) } ?: mutableListOf()
}
