/*
 * Builds the JSON body for the api/money/ v5/deposit/init-subscription POST, whose reply is parsed
 * as DepositInitSubscriptionPostResponse.
 */
package ru.wz.android.data.finances.netSubscription

import org.json.JSONObject

import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.models.put
import ru.wz.android.home.net.GeneralPostRequest

class DepositInitSubscriptionPostRequest(type: Int, amount: Float,
                                         cardType: CardType?, parameters: DepositDestinationParameters? = null)
    : GeneralPostRequest("api/money/", "v5/deposit/init-subscription",
        responseClass = DepositInitSubscriptionPostResponse::class.java) {

    override val json = JSONObject(mutableMapOf<String, Any>("type" to type, "amount" to amount)
        .apply {
            cardType?.let {
                // Sent as the enum ordinal, so ForeignCard becomes 1; a null cardType leaves the
                // key out.
                put("cardType", it.ordinal)
            }
        }).apply {
            // Optional destination parameters are added to the built object through the imported
            // put extension.
            parameters?.let { put(it) }
        }.toString()

}
