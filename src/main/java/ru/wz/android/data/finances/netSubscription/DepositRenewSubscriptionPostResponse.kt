/*
 * Reply to the renew-subscription request, carrying exactly the fields of DepositPostResponse.
 */
package ru.wz.android.data.finances.netSubscription

import ru.wz.android.data.finances.netDeposit.DepositPostResponse

class DepositRenewSubscriptionPostResponse : DepositPostResponse()
