/*
 * Reply to the promocode request: data carries the promo code and partner text, and is null by
 * default.
 */
package ru.wz.android.data.userInfo.net

import ru.wz.android.home.net.GeneralNetworkEvent

class PromocodeGetResponse : GeneralNetworkEvent() {
    var data: MobilePromocodeInfo? = null

    data class MobilePromocodeInfo(
            val promoCode: String,
            val partnerText: String
    )

}
