/*
 * Builds the YooKassa deposit initialisation request, whose reply is parsed as
 * DepositYooKassaInitPostResponse and so carries the lacking-sum response fields.
 */
package ru.wz.android.data.finances.netDeposit.customer

import org.json.JSONObject

import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.models.put
import ru.wz.android.home.net.GeneralPostRequest

class DepositYooKassaInitPostRequest(
    amount: Float,
    amountWithCommission: Float? = null,
    token: String? = null,
    parameters: DepositDestinationParameters,
) : GeneralPostRequest(
    service = "api/money/",
    action = "v1/deposit/yookassa/init",
    responseClass = DepositYooKassaInitPostResponse::class.java
) {
    override val json: String = JSONObject(
        buildMap {
            put("amount", amount)
            // amountWithCommission and token enter the map only when non-null, so omitted
            // arguments leave their keys absent from the JSON body.
            amountWithCommission?.let { put("amountWithCommission", amountWithCommission) }
            token?.let { put("token", token) }
        }
    ).put(parameters)
        .toString()

}
