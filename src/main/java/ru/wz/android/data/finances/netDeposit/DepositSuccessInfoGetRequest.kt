/*
 * Configures GeneralGetRequest for v1/deposit/success-info under api/money/, parsing the reply
 * into DepositSuccessInfoGetResponse.
 */
package ru.wz.android.data.finances.netDeposit

import ru.wz.android.home.net.GeneralGetRequest

class DepositSuccessInfoGetRequest : GeneralGetRequest(
        "api/money/",
        "v1/deposit/success-info",
        responseClass = DepositSuccessInfoGetResponse::class.java
)
