/*
 * Sends a safe-deal subscription payment whose body holds only what put(parameters) writes into an
 * empty JSONObject; its reply is parsed as CustomerPayBySubscriptionPostResponse, the same type
 * the plain subscription request uses.
 */
package ru.wz.android.data.finances.netDeposit.customer

import org.json.JSONObject

import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.models.put
import ru.wz.android.home.net.GeneralPostRequest

class CustomerPayBySafeDealSubscriptionPostRequest(
    parameters: DepositDestinationParameters,
) : GeneralPostRequest(
    service = "api/money/",
    action = "v1/deposit/customer-pay-by-safe-deal-subscription",
    responseClass = CustomerPayBySubscriptionPostResponse::class.java
) {
    override val json: String = JSONObject().put(parameters).toString()

}
