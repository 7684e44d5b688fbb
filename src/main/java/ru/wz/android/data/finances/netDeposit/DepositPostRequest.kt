/*
 * Builds a deposit POST request whose JSON body is assembled once in the constructor. The body
 * always has type and amount, and optional fields are added only when supplied.
 */
package ru.wz.android.data.finances.netDeposit

import org.json.JSONObject
import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.models.put
import ru.wz.android.home.net.GeneralPostRequest

class DepositPostRequest(type: Int,
                         amount: Float,
                         amountWithCommission: Float? = null,
                         token: String? = null,
                         val parameters: DepositDestinationParameters? = null) : GeneralPostRequest(
        "api/money/",
        "v1/deposit",
        responseClass = DepositPostResponse::class.java
) {
    // request body, built once when the request is created
    override val json: String

    init {
        // Nullable arguments are added only when non-null, so an absent commission or token is
        // left out of the JSON rather than sent as null.
        val map = mutableMapOf<String, Any>("type" to type, "amount" to amount)
        amountWithCommission?.let { map["amountWithCommission"] = it }
        token?.let { map["token"] = it }
        val jsonObject = JSONObject(map)
        // Destination parameters go into the same JSON object through the put extension, after the
        // map-based fields are set.
        parameters?.let {
            jsonObject.put(it)
        }
        json = jsonObject.toString()
    }

}
