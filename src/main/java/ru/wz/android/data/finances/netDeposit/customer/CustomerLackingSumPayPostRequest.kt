/*
 * Serializes a request for the customer-lacking-sum-pay money action, whose reply is parsed as
 * CustomerLackingSumPayPostResponse.
 */
package ru.wz.android.data.finances.netDeposit.customer

import org.json.JSONObject

import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.models.put
import ru.wz.android.home.net.GeneralPostRequest

class CustomerLackingSumPayPostRequest(
    amount: Float,
    amountWithCommission: Float? = null,
    token: String? = null,
    parameters: DepositDestinationParameters,
) : GeneralPostRequest(
    service = "api/money/",
    action = "v1/deposit/customer-lacking-sum-pay",
    responseClass = CustomerLackingSumPayPostResponse::class.java
) {
    override val json: String = JSONObject(
        buildMap {
            put("amount", amount)
            // Optional fields go into the map only when non-null, so a null leaves the key out
            // rather than sending JSON null; with token = null the body holds amount plus whatever
            // put(parameters) adds.
            amountWithCommission?.let { put("amountWithCommission", amountWithCommission) }
            token?.let { put("token", token) }
        }
    ).put(parameters)
        .toString()

}
