/*
 * Holds the approve reply, where data stays null unless the server sends it.
 */
package ru.wz.android.data.orderControl.netApprove

import com.google.gson.annotations.SerializedName

import ru.wz.android.orders.controlOrder.AbsControlOrderResponse

class ApproveResponse : AbsControlOrderResponse() {
    var data: Data? = null

    data class Data(
        val lackMoney: Float?,
        val showBanner: BannerType?,
        val offersBannerGroupNumber: Int? = null
    )

    /**
     * Gson maps the codes "0" to "2" to these constants through SerializedName.
     */
    enum class BannerType {
        @SerializedName("0") ExampleOrders,
        @SerializedName("1") InviteFriend,
        @SerializedName("2") ExampleUslug99
    }
}
