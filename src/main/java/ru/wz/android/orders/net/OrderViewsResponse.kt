/*
 * Response event whose JSON "data" object is read by Gson into orderViews, which stays null when
 * the key is absent.
 */
package ru.wz.android.orders.net

import com.google.gson.annotations.SerializedName
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderViews

class OrderViewsResponse : GeneralNetworkEvent() {
    @SerializedName("data") var orderViews: OrderViews? = null
}
