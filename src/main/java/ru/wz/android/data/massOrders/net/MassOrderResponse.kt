/*
 * Response to the single mass order request; Gson fills order from the JSON "data" key and leaves
 * it null if that key is absent.
 */
package ru.wz.android.data.massOrders.net

import com.google.gson.annotations.SerializedName

import ru.wz.android.data.massOrders.models.MassOrderPublic
import ru.wz.android.home.net.GeneralNetworkEvent

class MassOrderResponse : GeneralNetworkEvent() {
    @SerializedName("data")
    var order: MassOrderPublic? = null
}
