package ru.wz.android.data.orders.net

import com.google.gson.annotations.SerializedName
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderViews

class OrderViewsResponse : GeneralNetworkEvent() {
    @SerializedName("data")
    var orderViews: OrderViews? = null
}
