/*
 * A separate reply type for automatic YooKassa deposits, shaped exactly like DepositPostResponse.
 */
package ru.wz.android.data.finances.netDeposit.customer

import ru.wz.android.data.finances.netDeposit.DepositPostResponse

class DepositYooKassaAutoPostResponse : DepositPostResponse()
