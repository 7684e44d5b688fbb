/*
 * Reply to the freelancer subscription GET, exposing its SubscriptionInfo.
 */
package ru.wz.android.data.finances.netSubscription

import ru.wz.android.data.finances.models.SubscriptionInfo
import ru.wz.android.home.net.GeneralNetworkEvent

class WorkerSubscriptionGetResponse : GeneralNetworkEvent() {
    /**
     * Defaults to null, so callers must check it.
     */
    var data: SubscriptionInfo? = null
}
