/*
 * Reply to the draft POST, adding nothing to the base event.
 */
package ru.wz.android.data.orders.createOrder.net

import ru.wz.android.home.net.GeneralNetworkEvent

class CustomerDraftPostResponse : GeneralNetworkEvent()
