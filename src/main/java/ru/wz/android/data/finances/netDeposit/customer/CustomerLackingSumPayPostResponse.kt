/*
 * Models the reply to a lacking-sum payment: data carries the deposit result and errorInfo carries
 * the card view, minimum amount and subscription type, each left null when the reply omits it.
 */
package ru.wz.android.data.finances.netDeposit.customer

import com.google.gson.annotations.SerializedName

import ru.wz.android.data.finances.netDeposit.DepositPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent

open class CustomerLackingSumPayPostResponse : GeneralNetworkEvent() {

    var data: DepositPostResponse.Data? = null
    var errorInfo: SubscriptionInfo? = null

    data class SubscriptionInfo(
        val cardView: String,
        val minAmount: Float,
        val subscriptionType: Type
    ) {
        enum class Type {
            /**
             * Gson matches these constants by the serialized names "0", "1" and "2".
             */
            @SerializedName("0")
            FreelancerSubscription,

            @SerializedName("1")
            Customer,

            @SerializedName("2")
            CustomerSafeDeal
        }
    }
}
