package ru.wz.android.data.orders.net

import com.google.gson.annotations.SerializedName
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderPublic

class OrderResponse : GeneralNetworkEvent() {
    @SerializedName("data")
    var order: OrderPublic? = null
    /**
     * Stays 0 until the request binds its orderId.
     */
    var requestedOderId: Int = 0
}
