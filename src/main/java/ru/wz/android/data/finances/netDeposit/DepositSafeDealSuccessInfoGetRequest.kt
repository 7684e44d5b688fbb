/*
 * Configures GeneralGetRequest for v1/deposit/safe-deal-success-info under api/money/, parsing the
 * reply into DepositSafeDealSuccessInfoGetResponse.
 */
package ru.wz.android.data.finances.netDeposit

import ru.wz.android.home.net.GeneralGetRequest

class DepositSafeDealSuccessInfoGetRequest : GeneralGetRequest(
        "api/money/",
        "v1/deposit/safe-deal-success-info",
        responseClass = DepositSafeDealSuccessInfoGetResponse::class.java
)
