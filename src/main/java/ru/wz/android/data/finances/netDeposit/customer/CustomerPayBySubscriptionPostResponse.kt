/*
 * Reuses DepositPostResponse unchanged as the reply type of the subscription payment requests.
 */
package ru.wz.android.data.finances.netDeposit.customer

import ru.wz.android.data.finances.netDeposit.DepositPostResponse

class CustomerPayBySubscriptionPostResponse : DepositPostResponse()
