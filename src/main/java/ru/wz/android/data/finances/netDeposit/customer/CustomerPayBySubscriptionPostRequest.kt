/*
 * Requests payment by subscription with a body built only from parameters through the imported put
 * on an empty JSONObject; the reply is parsed as CustomerPayBySubscriptionPostResponse, which the
 * safe-deal variant shares.
 */
package ru.wz.android.data.finances.netDeposit.customer

import org.json.JSONObject

import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.models.put
import ru.wz.android.home.net.GeneralPostRequest

class CustomerPayBySubscriptionPostRequest(
    parameters: DepositDestinationParameters,
) : GeneralPostRequest(
    service = "api/money/",
    action = "v1/deposit/customer-pay-by-subscription",
    responseClass = CustomerPayBySubscriptionPostResponse::class.java
) {
    override val json: String = JSONObject().put(parameters).toString()

}
