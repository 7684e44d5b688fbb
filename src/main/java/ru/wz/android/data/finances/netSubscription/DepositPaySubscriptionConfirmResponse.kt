/*
 * Reply to the pay-subscription-confirm request; it adds nothing to GeneralNetworkEvent.
 */
package ru.wz.android.data.finances.netSubscription

import ru.wz.android.home.net.GeneralNetworkEvent

class DepositPaySubscriptionConfirmResponse : GeneralNetworkEvent()
