/*
 * Builds the automatic YooKassa deposit request for the money service and parses its reply as
 * DepositYooKassaAutoPostResponse.
 */
package ru.wz.android.data.finances.netDeposit.customer

import org.json.JSONObject

import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.models.put
import ru.wz.android.home.net.GeneralPostRequest

class DepositYooKassaAutoPostRequest(
    amount: Float,
    amountWithCommission: Float? = null,
    token: String? = null,
    parameters: DepositDestinationParameters,
) : GeneralPostRequest(
    service = "api/money/",
    action = "v1/deposit/yookassa/auto",
    responseClass = DepositYooKassaAutoPostResponse::class.java
) {
    override val json: String = JSONObject(
        buildMap {
            put("amount", amount)
            // The body is fixed at construction, and amountWithCommission and token are included
            // only when non-null; for example, amount = 100f with both left null gives a body of
            // amount plus whatever put(parameters) adds.
            amountWithCommission?.let { put("amountWithCommission", amountWithCommission) }
            token?.let { put("token", token) }
        }
    ).put(parameters)
        .toString()

}
