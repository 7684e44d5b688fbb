/*
 * Reply to the draft GET request; data stays null unless the reply fills it with an OrderPreDraft.
 */
package ru.wz.android.data.orders.createOrder.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderPreDraft

class CustomerDraftGetResponse : GeneralNetworkEvent() {
    var data: OrderPreDraft? = null
}
