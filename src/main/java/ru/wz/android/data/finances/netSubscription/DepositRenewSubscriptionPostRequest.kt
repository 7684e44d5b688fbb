/*
 * Builds the JSON body for the api/money/ v3/deposit/renew-subscription POST from a subscription
 * id and an optional card type.
 */
package ru.wz.android.data.finances.netSubscription

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class DepositRenewSubscriptionPostRequest(subscriptionId: Int, cardType: CardType?)
    : GeneralPostRequest("api/money/", "v3/deposit/renew-subscription",
        responseClass = DepositRenewSubscriptionPostResponse::class.java) {
    override val json = JSONObject(mutableMapOf<String, Any>("subscriptionId" to subscriptionId).apply {
        // Added only when non-null, as the ordinal, e.g. SberCard gives 3.
        cardType?.let {
            put("cardType", it.ordinal)
        }
        }).toString()

}
