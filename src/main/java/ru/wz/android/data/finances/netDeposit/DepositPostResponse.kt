/*
 * Response to a deposit POST, with a nullable data block describing the next step and a nullable
 * errorInfo holding amount limits.
 */
package ru.wz.android.data.finances.netDeposit

import java.io.Serializable
import ru.wz.android.home.net.GeneralNetworkEvent

open class DepositPostResponse : GeneralNetworkEvent() {

    var data: Data? = null
    
    var errorInfo: ErrorInfo? = null

    /**
     * The nested data map holds string key-value pairs beside action, method and redirectUrl.
     */
    data class Data(
            val type: Int? = null,
            val method: String? = null,
            val action: String? = null,
            val name: String? = null,
            val data: Map<String, String>? = null,
            val redirectUrl: String? = null
    ) : Serializable

    /**
     * Unlike the all-nullable Data fields, these limits are non-nullable Floats.
     */
    data class ErrorInfo(
            val minAmount: Float,
            val maxAmount: Float,
            val dailyLimit: Float
    )
}
