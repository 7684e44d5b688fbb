/*
 * Configures GeneralGetRequest with base path api/money/, endpoint v4/deposit and
 * DepositGetResponse as the response class.
 */
package ru.wz.android.data.finances.netDeposit

import ru.wz.android.home.net.GeneralGetRequest

class DepositGetRequest : GeneralGetRequest(
        "api/money/",
        "v4/deposit",
        responseClass = DepositGetResponse::class.java
)
