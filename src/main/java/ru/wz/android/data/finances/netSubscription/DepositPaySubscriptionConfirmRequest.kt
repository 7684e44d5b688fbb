/*
 * POSTs a confirm flag and a Type value to api/money/ v1/deposit/pay-subscription-confirm.
 */
package ru.wz.android.data.finances.netSubscription

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class DepositPaySubscriptionConfirmRequest(type: Type, val confirm: Boolean)
    : GeneralPostRequest("api/money/", "v1/deposit/pay-subscription-confirm",
        responseClass = DepositPaySubscriptionConfirmResponse::class.java) {
    /**
     * type goes out as its ordinal, e.g. TYPE_CUSTOMER is 1, so reordering Type changes the sent
     * value.
     */
    override val json = JSONObject(mapOf("confirm" to confirm, "type" to type.ordinal)).toString()

    enum class Type { TYPE_FREELANCER, TYPE_CUSTOMER, TYPE_CUSTOMER_SAFE_DEAL }
}
