/*
 * Submits a communication vote for a user on an order as a POST whose JSON body is fixed at
 * construction, with the reply read as CommunicationRateResponse.
 */
package ru.wz.android.data.communicationRate.net

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.shared.communicationRate.CommunicationVote

class CommunicationRatePostRequest(
        val userId: Int,
        val vote: CommunicationVote,
        val orderId: Int
) : GeneralPostRequest(
        "api/user/",
        "v1/communication-assessment",
        null,
        CommunicationRateResponse::class.java
) {

    override val json: String

    init {
        val jsonObj = JSONObject()
        jsonObj.put("userId", userId)
        // Only the vote's value field goes into the body.
        jsonObj.put("vote", vote.value)
        jsonObj.put("orderId", orderId)

        json = jsonObj.toString()
    }
}
