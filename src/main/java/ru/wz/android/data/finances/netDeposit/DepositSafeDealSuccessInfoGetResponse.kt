/*
 * Holds a nullable data block with one flag, customerPaymentSubscriptionIsAwaiting, from the
 * safe-deal success-info endpoint.
 */
package ru.wz.android.data.finances.netDeposit

import ru.wz.android.home.net.GeneralNetworkEvent

class DepositSafeDealSuccessInfoGetResponse : GeneralNetworkEvent() {

    var data: Data? = null

    data class Data(
            val customerPaymentSubscriptionIsAwaiting: Boolean
    )

}
