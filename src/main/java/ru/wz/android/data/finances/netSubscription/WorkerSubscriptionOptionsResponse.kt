/*
 * Reply to the subscription options GET, holding a WorkerSubscriptionOptionsAll payload.
 */
package ru.wz.android.data.finances.netSubscription

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.WorkerSubscriptionOptionsAll

class WorkerSubscriptionOptionsResponse : GeneralNetworkEvent() {
    /**
     * Null by default; check before use.
     */
    var data: WorkerSubscriptionOptionsAll? = null
}
