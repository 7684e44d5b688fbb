/*
 * Same shape as the safe-deal response: a nullable data block holding only
 * customerPaymentSubscriptionIsAwaiting.
 */
package ru.wz.android.data.finances.netDeposit

import ru.wz.android.home.net.GeneralNetworkEvent

class DepositSuccessInfoGetResponse : GeneralNetworkEvent() {

    var data: Data? = null

    data class Data(
            val customerPaymentSubscriptionIsAwaiting: Boolean
    )

}
