/*
 * Response model for deposit options, holding quick sums, deposit methods and a bonus activation
 * flag inside a nullable data block.
 */
package ru.wz.android.data.finances.netDeposit

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.DepositMethod

class DepositGetResponse : GeneralNetworkEvent() {

    var data: Data? = null

    class Data(var quickSumOptions: List<Int>? = null,
               var methods: List<DepositMethod>? = null,
               var canActivateBonus: Boolean = false)

    /**
     * Returns an empty list when data or its methods are null, so callers need no null checks.
     */
    fun getDepositMethods() = data?.methods ?: emptyList()
}
