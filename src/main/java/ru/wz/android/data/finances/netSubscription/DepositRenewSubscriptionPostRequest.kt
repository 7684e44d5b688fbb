package ru.wz.android.data.finances.netSubscription

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class DepositRenewSubscriptionPostRequest(subscriptionId: Int, cardType: CardType?)
    : GeneralPostRequest("api/money/", "v3/deposit/renew-subscription",
        result = DepositRenewSubscriptionPostResponse::class.java) {
    private val json = JSONObject(mutableMapOf<String, Any>("subscriptionId" to subscriptionId).apply {
        // Without a cardType only subscriptionId is sent; otherwise its ordinal, e.g. SberCard
        // becomes 3.
        cardType?.let {
            put("cardType", it.ordinal)
        }
        }).toString()

    override fun getJson(): String? = json
}
